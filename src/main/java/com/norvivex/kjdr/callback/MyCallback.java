/*
 * Callback pair for a request: response text on success, an IOException on failure.
 */
package com.norvivex.kjdr.callback;

import java.io.IOException;

public interface MyCallback {

    //请求成功时回调
    void onResponse(String response);

    //请求失败时候的回调
    void onFailure(IOException e);
}
