/*
 * MMKV callbacks: two return a recover strategy for a relative file path after a CRC or length
 * error, and one receives log records.
 */
package app.mmkv.logging;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

/**
 * MMKV 的错误恢复与日志回调
 */
public interface MmkvHandler {
    MMKVRecoverStrategic onCrcCheckFail(String relativePath);

    MMKVRecoverStrategic onFileLengthError(String relativePath);


    void log(MMKVLogLevel level, String file, int line, String func, String message);
}
