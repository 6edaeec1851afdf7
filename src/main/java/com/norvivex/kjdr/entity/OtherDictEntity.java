/*
 * Holds a code, a message and a DataBean of eight lists of code-and-label pairs; each list uses
 * its own nested class, even though all eight classes have the same two string fields.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class OtherDictEntity {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {
        /**
         * A list field that is never set stays null, not empty, so each needs a null check before
         * iterating.
         */
        public List<BedTypeBean> bedType;
        public List<ReceptionBean> reception;
        public List<ChargingStandardBean> chargingStandard;
        public List<OrgTypeBean> orgType;
        public List<FeaturedServiceBean> featuredService;
        /**
         * Because the eight bean classes are distinct types, a List<CountryBean> cannot be passed
         * where a List<BedTypeBean> is expected, despite identical fields.
         */
        public List<CountryBean> country;
        public List<HomeAndAbroadBean> homeAndAbroad;
        public List<BrandCooperationBean> brandCooperation;

        public static class BedTypeBean {

            public String code;
            public String label;
        }

        public static class ReceptionBean {

            public String code;
            public String label;
        }

        public static class ChargingStandardBean {

            public String code;
            public String label;
        }

        public static class OrgTypeBean {

            public String code;
            public String label;
        }

        public static class FeaturedServiceBean {

            public String code;
            public String label;
        }

        public static class CountryBean {

            public String code;
            public String label;
        }

        public static class HomeAndAbroadBean {

            public String code;
            public String label;
        }

        public static class BrandCooperationBean {

            public String code;
            public String label;
        }
    }
}
