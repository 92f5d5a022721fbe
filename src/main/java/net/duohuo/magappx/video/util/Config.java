package net.duohuo.magappx.video.util;

import net.duohuo.core.util.FileUtil;

/**
 * Where the short-video screens keep their files.
 */
public class Config {
    // recorded sections, their concatenation and the edited video (the settings screen clears it)
    public static final String VIDEO_STORAGE_DIR = FileUtil.getDirVideo("shortvideo").getAbsolutePath() + "/";
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
}
