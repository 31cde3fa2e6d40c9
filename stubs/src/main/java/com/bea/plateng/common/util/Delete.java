// Stand-in for the platform utilities' delete: removes a file or a whole folder tree.
package com.bea.plateng.common.util;

import java.io.File;

public class Delete
{
    public static void delete(File file)
    {
        File[] children = file.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                delete(child);
            }
        }
        file.delete();
    }
}
