/*
 * Maps a game id to the path of its apk in the app's external "game" directory.
 */
package com.pridetix.intermodal.tools;

import java.io.File;

public class FileTools {
    private static final FileTools instance = new FileTools();

    public static FileTools getInstance() {
        return instance;
    }

    /**
     * Where a game's apk is downloaded to.
     */
    public String getGamePath(String id) {
        // For example, id "12" gives <external files>/game/12.apk.
        return new File(MCUtils.con.getExternalFilesDir("game"), id + ".apk").getAbsolutePath();
    }
}
