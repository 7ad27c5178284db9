package com.dorbetro.videomaker.videos.Model;

import org.json.JSONArray;

/**
 * One image slot of a template. selectedPath is null until the user picks an image for the slot;
 * then it holds that image's Uri string and replaces imagePath in the export.
 */
public class ImageJsonData {
    private String name;
    private int width;
    private int height;
    private String imagePath;
    private String selectedPath;
    /**
     * Both arrays are stored as passed, so later changes made elsewhere show here too.
     */
    private JSONArray prefix;
    private JSONArray postfix;

    /**
     * Only selectedPath can change after construction. The other fields are fixed here.
     */
    public ImageJsonData(String name, int w, int h, String imagePath, JSONArray prefix, JSONArray postfix) {
        this.name = name;
        this.width = w;
        this.height = h;
        this.imagePath = imagePath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public JSONArray getPostfix() {
        return postfix;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
