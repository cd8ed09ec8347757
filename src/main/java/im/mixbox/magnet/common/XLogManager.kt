/*
 * Appends text lines to a dated log file. open() must come first, because write() drops every line
 * until dir is set. On each call, write() works out the file name from today's date and reopens
 * the writer when the date has changed, so lines after midnight go to the next day's file. Every
 * method is synchronized on the object, so threads can share it.
 */
package im.mixbox.magnet.common

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The log file writer: appends lines to one file a day (yyyyMMdd.log) in the directory given to
 * open(). Lines are buffered until flush(); a write error drops the line.
 */
object XLogManager {
    private var dir: File? = null
    private var writer: BufferedWriter? = null
    private var fileName: String? = null

    @Synchronized
    fun open(dir: File) {
        // Closing first means that opening again with another directory releases the old file and
        // flushes what it buffered.
        close()
        dir.mkdirs()
        this.dir = dir
    }

    @Synchronized
    fun write(line: String) {
        val dir = dir ?: return
        try {
            val name = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()) + ".log"
            if (writer == null || name != fileName) {
                writer?.close()
                // Append mode keeps the lines written earlier the same day, including those from
                // an earlier run.
                writer = BufferedWriter(FileWriter(File(dir, name), true))
                fileName = name
            }
            writer?.write(line)
            writer?.newLine()
        } catch (e: IOException) {
            // After an error the writer is dropped without being closed, so the next write opens
            // the file again.
            writer = null
        }
    }

    @Synchronized
    fun flush() {
        try {
            writer?.flush()
        } catch (e: IOException) {
            writer = null
        }
    }

    @Synchronized
    fun close() {
        try {
            writer?.close()
        } catch (e: IOException) {
        }
        writer = null
        fileName = null
    }
}
