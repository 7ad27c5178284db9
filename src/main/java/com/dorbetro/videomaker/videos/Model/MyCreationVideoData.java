package com.dorbetro.videomaker.videos.Model;

/**
 * A video the user has made: its file and its frame size. The name is stored but not exposed.
 */
public class MyCreationVideoData {
    private String name;
    private String path;
    private int height;
    private int width;

    /**
     * Height comes before width here, unlike ImageJsonData's w then h; swapping the two swaps the
     * frame size.
     */
    public MyCreationVideoData(String name, String path, int height, int width) {
        this.name = name;
        this.path = path;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return path;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
