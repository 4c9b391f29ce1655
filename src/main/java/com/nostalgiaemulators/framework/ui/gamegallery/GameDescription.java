/*
 * Serializable, so it can travel as the "game" Intent extra that GameActivity reads. The
 * constructor fills path, name and checksum from the File and leaves _id, zipfile_id, lastGameTime
 * and runCount at zero until DatabaseHelper reads or writes them.
 */
package com.nostalgiaemulators.framework.ui.gamegallery;

import java.io.File;
import java.io.Serializable;

/** A ROM and what the gallery records of it; its fields are the columns of its table. */
public class GameDescription implements Serializable {
    public long _id;
    public String path;
    public String name;
    public String checksum;
    public long zipfile_id;
    public long lastGameTime;
    public int runCount;

    public GameDescription(File rom, String checksum) {
        path = rom.getAbsolutePath();
        name = rom.getName();
        this.checksum = checksum;
    }

    /** True when the game lies inside the zip that zipfile_id names. */
    public boolean isInArchive() {
        return zipfile_id > 0;
    }
}
