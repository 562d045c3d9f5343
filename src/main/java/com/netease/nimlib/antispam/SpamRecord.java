/*
 * Plain holder for a text, an integer kind and a label, with getters and setters and no logic.
 */
package com.netease.nimlib.antispam;

public class SpamRecord {

    private String text;
    /**
     * kind reads -1 until a setter assigns it.
     */
    private int kind = -1;
    private String label;

    public int getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }
}
