/*
 * Interface with one method that takes a message string to write.
 */
package app.mmkv.logging;

public interface LogSink {
    void write(String message);
}
