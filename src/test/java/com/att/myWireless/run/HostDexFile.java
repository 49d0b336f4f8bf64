package com.att.myWireless.run;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part that Robolectric leaves out: an installed app's code is a dex file, whose class
 * list the sign-in SDK scans for its plugins (HaloXUtils.getAllClasses), loading each class. Here it
 * lists the sign-in SDK's classes, from its sources (com/att/astb, com/att/halox, com/dalvarel): the
 * other parts' classes start native engines this host lacks when they load (the imaging engine).
 */
@Implements(DexFile.class)
public class HostDexFile {
    @Implementation
    protected static String[] getClassNameList(Object cookie) throws IOException {
        Path root = Paths.get("src", "main", "java");
        List<String> names = new ArrayList<>();
        for (String sdk : new String[] {"com/att/astb", "com/att/halox", "com/dalvarel"}) {
            try (Stream<Path> files = Files.walk(root.resolve(sdk))) {
                files.map(file -> root.relativize(file).toString())
                        .filter(name -> name.endsWith(".java") || name.endsWith(".kt"))
                        .map(name -> name.substring(0, name.lastIndexOf('.')).replace(File.separatorChar, '.'))
                        .forEach(names::add);
            }
        }
        return names.toArray(new String[0]);
    }
}
