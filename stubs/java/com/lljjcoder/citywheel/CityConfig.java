// Stand-in for the com.lljjcoder city picker's config: the app only builds the default one.
package com.lljjcoder.citywheel;

public class CityConfig {

    public static class Builder {

        public CityConfig build() {
            // Returns a config with no options set; the library's builder takes many display
            // settings.
            return new CityConfig();
        }
    }
}
