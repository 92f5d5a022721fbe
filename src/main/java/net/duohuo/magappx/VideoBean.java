package net.duohuo.magappx;

/**
 * A downloaded ad video, stored in DhDB: remotePath is the ad's video URL, localPath the file on the
 * device.
 */
public class VideoBean {
    public int id;
    public String remotePath;
    public String localPath;
}
