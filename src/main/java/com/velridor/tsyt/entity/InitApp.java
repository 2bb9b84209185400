/*
 * Carries the app's start-up data: a token, the review flag, an unread count, the service phone
 * and two endpoints. Nested objects cover the splash ad, sharing, agreement pages, voice limits, a
 * floating campaign icon and the user. Every class is read-only and Serializable, and because
 * classes nest inside each other, the whole tree must stay Serializable for Java serialization to
 * write it. ImageBean is reused by the splash content, the campaign icon and its animation, so a
 * change to it affects all three.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The start-up data of /common/appInit. GlobalUserInfo keeps it, its H5Urls and its VoiceLimitBean
 * by Java serialization, so every nested class is Serializable.
 */
public class InitApp implements Serializable {

    /**
     * The token from this start-up response; there is no setter, so a later token needs a new
     * object.
     */
    private String access_token;
    /**
     * "1" while the app is under store review: the project tab is titled as movies.
     */
    private String android_review;
    /**
     * A string, so a badge count needs parsing, and a missing value stays null.
     */
    private String unread_total;
    private String service_tel;
    /**
     * Two endpoint strings kept separate; neither is checked or completed here.
     */
    private String oss_endpoint;
    private String vod_endpoint;
    /**
     * Null when the start-up data has no splash block, so read getConfig and getContents only
     * after a null check.
     */
    private AppStart app_start;
    private ShareInfo share_info;
    private H5Urls h5_urls;
    private VoiceLimitBean voice_limit;
    private ActivityIconBean activity_icon;
    /**
     * The logged-in user of this token, or null.
     */
    private UserInfo user;

    public String getAccess_token() {
        return access_token;
    }

    public String getAndroid_review() {
        return android_review;
    }

    public String getUnread_total() {
        return unread_total;
    }

    public String getService_tel() {
        return service_tel;
    }

    public String getOss_endpoint() {
        return oss_endpoint;
    }

    public String getVod_endpoint() {
        return vod_endpoint;
    }

    public AppStart getApp_start() {
        return app_start;
    }

    public ShareInfo getShare_info() {
        return share_info;
    }

    public H5Urls getH5_urls() {
        return h5_urls;
    }

    public VoiceLimitBean getVoice_limit() {
        return voice_limit;
    }

    public ActivityIconBean getActivity_icon() {
        return activity_icon;
    }

    public UserInfo getUser() {
        return user;
    }

    /**
     * The common image URL, shared by Contents.image, ActivityIconBean.image and
     * AnimationBean.pngs.
     */
    public static class ImageBean implements Serializable {
        private String common;

        public String getCommon() {
            return common;
        }
    }

    /**
     * The splash ad: the first entry of contents is shown for config.countdown seconds.
     */
    public static class AppStart implements Serializable {
        private Config config;
        /**
         * A null or empty list leaves no first entry, so check it before calling get(0).
         */
        private List<Contents> contents;

        public Config getConfig() {
            return config;
        }

        public List<Contents> getContents() {
            return contents;
        }

        public static class Config implements Serializable {
            /**
             * Whole seconds as an int, 0 if never filled.
             */
            private int countdown;

            public int getCountdown() {
                return countdown;
            }
        }

        /**
         * An empty video shows the image instead.
         */
        public static class Contents implements Serializable {
            private ImageBean image;
            /**
             * video and image are independent fields; nothing here enforces that either one is
             * set.
             */
            private String video;
            private String url;
            private String title;

            public ImageBean getImage() {
                return image;
            }

            public String getVideo() {
                return video;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class ShareInfo implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class H5Urls implements Serializable {
        private String investment_agreement;
        private String investment_risk_reminder;
        private String user_agreement;

        public String getInvestment_agreement() {
            return investment_agreement;
        }

        public String getInvestment_risk_reminder() {
            return investment_risk_reminder;
        }

        public String getUser_agreement() {
            return user_agreement;
        }
    }

    /**
     * Voice message length limits in seconds.
     */
    public static class VoiceLimitBean implements Serializable {
        /**
         * Whole seconds, so a limit like 1.5 s cannot be expressed; nothing here checks that min
         * is not above max.
         */
        private int max;
        private int min;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }

    /**
     * The floating campaign icon. w, x and y are fractions of the screen; type is "image" or
     * "animation".
     */
    public static class ActivityIconBean implements Serializable {
        private String activity_id;
        private String type;
        private String url;
        /**
         * A string flag, not a boolean, so it must be compared as text.
         */
        private String click_close;
        /**
         * Worked example: on a 1080 px wide screen, w 0.2 gives an icon 216 px wide, and x 0.5
         * puts it 540 px across.
         */
        private float w;
        private float x;
        private float y;
        /**
         * Two sizes side by side, named for the two values of type.
         */
        private SizeBean image_size;
        private SizeBean animation_size;
        /**
         * Its fractions scale by the icon, not the screen: with a 216 px wide icon, x 0.9 is 194.4
         * px in.
         */
        private ClosePositionBean close_position;
        private ImageBean image;
        private AnimationBean animation;

        public String getActivity_id() {
            return activity_id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getClick_close() {
            return click_close;
        }

        public float getW() {
            return w;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public SizeBean getImage_size() {
            return image_size;
        }

        public SizeBean getAnimation_size() {
            return animation_size;
        }

        public ClosePositionBean getClose_position() {
            return close_position;
        }

        public ImageBean getImage() {
            return image;
        }

        public AnimationBean getAnimation() {
            return animation;
        }

        public static class SizeBean implements Serializable {
            private int w;
            private int h;

            public int getW() {
                return w;
            }

            public int getH() {
                return h;
            }
        }

        /**
         * Fractions of the icon's size.
         */
        public static class ClosePositionBean implements Serializable {
            private float w;
            private float h;
            private float x;
            private float y;

            public float getW() {
                return w;
            }

            public float getH() {
                return h;
            }

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }
        }

        /**
         * Frames are pngs.common + index + ".png"; speed is seconds per frame.
         */
        public static class AnimationBean implements Serializable {
            /**
             * Worked example: quantity 12 at speed 0.05 plays one pass in 12 × 0.05 = 0.6 s.
             */
            private int quantity;
            /**
             * A float, so frame times below one second, such as 0.04 s, are possible.
             */
            private float speed;
            private ImageBean pngs;

            public int getQuantity() {
                return quantity;
            }

            public float getSpeed() {
                return speed;
            }

            public ImageBean getPngs() {
                return pngs;
            }
        }
    }
}
