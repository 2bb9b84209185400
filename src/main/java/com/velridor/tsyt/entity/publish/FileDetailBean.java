/*
 * A document waiting to be uploaded: its path, a type string and a fileName, each with a getter
 * and a setter, null until set.
 */
package com.velridor.tsyt.entity.publish;

/**
 * 待上传的文档
 */
public class FileDetailBean {
    private String path;
    private String type;
    private String fileName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
