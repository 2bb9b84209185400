/*
 * Read-only result of saving a document, returning its id and name.
 */
package com.velridor.tsyt.entity;

/**
 * 保存文档结果
 */
public class SaveDocument {
    private String id;
    private String document_name;

    public String getId() {
        return id;
    }

    public String getDocument_name() {
        return document_name;
    }
}
