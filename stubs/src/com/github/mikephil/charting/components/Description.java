// Stand-in written for this project (not the library's code): the text a chart shows in its corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    private boolean enabled = true;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
