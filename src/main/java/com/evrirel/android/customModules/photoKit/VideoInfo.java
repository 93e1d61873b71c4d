/*
 * Immutable value holder for a video's pixel width, pixel height and duration, compared and hashed
 * by all three fields.
 */
package com.evrirel.android.customModules.photoKit;

public final class VideoInfo {
    private final int width;
    private final int height;
    private final long duration;

    public VideoInfo(int width, int height, long duration) {
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoInfo)) return false;
        VideoInfo videoInfo = (VideoInfo) o;
        if (this.width != videoInfo.width) return false;
        if (this.height != videoInfo.height) return false;
        return this.duration == videoInfo.duration;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        result = 31 * result + Long.hashCode(this.duration);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as VideoInfo(width=1, height=2, duration=3) with raw numbers and no
        // units.
        return "VideoInfo(width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ")";
    }
}
