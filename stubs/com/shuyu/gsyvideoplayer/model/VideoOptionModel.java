// Stand-in for GSYVideoPlayer's VideoOptionModel (com.shuyu, not served): one decoder option (category, name, value).
package com.shuyu.gsyvideoplayer.model;

/**
 * There are no getters here, so an option cannot be read back, unlike GSYVideoPlayer's model.
 */
public class VideoOptionModel {
    private final int category;
    private final String name;
    private final String valueString;
    private final int valueInt;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueString = null;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueString = value;
        this.valueInt = 0;
    }
}
