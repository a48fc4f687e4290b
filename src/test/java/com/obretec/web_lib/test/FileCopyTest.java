/*
 * Tests FileTest.copyDir against a TemporaryFolder that is fresh for each test: a nested tree, a
 * single file, and a missing source, which must throw FileNotFoundException.
 */
package com.obretec.web_lib.test;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCopyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads a file whole in the platform charset, matching how the test files were written by
     * getBytes.
     */
    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void copyDirCopiesANestedTree() throws IOException {
        Path from = folder.newFolder("root").toPath();
        Files.createDirectories(from.resolve("a/b"));
        Files.write(from.resolve("top.txt"), "top".getBytes());
        Files.write(from.resolve("a/b/deep.txt"), "deep".getBytes());
        // The destination does not exist yet, so copyDir has to create it and its subdirectories.
        File to = new File(folder.getRoot(), "rootCopy");

        FileTest.copyDir(from.toFile(), to);

        assertEquals("top", read(new File(to, "top.txt")));
        assertEquals("deep", read(new File(to, "a/b/deep.txt")));
    }

    @Test
    public void copyDirCopiesASingleFile() throws IOException {
        File from = folder.newFile("one.txt");
        Files.write(from.toPath(), "one".getBytes());
        // A file source is copied to this file path itself, which read then opens directly.
        File to = new File(folder.getRoot(), "two.txt");

        FileTest.copyDir(from, to);

        assertEquals("one", read(to));
    }

    @Test(expected = FileNotFoundException.class)
    public void copyDirOfAMissingSourceThrows() throws IOException {
        FileTest.copyDir(new File(folder.getRoot(), "missing"), new File(folder.getRoot(), "copy"));
    }
}
