/*
 * Only public fields, which DatabaseHelper maps one to one onto columns of the ZipRomFile table.
 */
package com.nostalgiaemulators.framework.ui.gamegallery;

/** A zip that holds ROMs. */
public class ZipRomFile {
    public long _id;
    public String path;
}
