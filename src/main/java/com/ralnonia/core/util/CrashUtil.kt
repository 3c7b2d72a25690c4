/*
 * Installs itself as the process-wide uncaught exception handler. On a crash it writes device
 * details and stack traces to a timestamped text file, then passes the exception to the handler
 * that was set before it. init must run first, because it sets the context that collectDeviceInfo
 * and crashLogDir read and saves that earlier handler.
 */
package com.ralnonia.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.ralnonia.core.util.SingletonHolder
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class CrashUtil private constructor() : Thread.UncaughtExceptionHandler {
    companion object : SingletonHolder<CrashUtil>(::CrashUtil)

    /** 程序的Context对象  */
    lateinit var context: Context
    /** 系统默认的UncaughtException处理类（宿主无默认处理器时为 null）  */
    var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var launchIntent: Intent? = null
    /** 用于格式化日期,作为日志文件名的一部分  */
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
    /** 用来存储设备信息和异常信息  */
    val deviceInfo = HashMap<String, String>()

    /**
     * 收集设备参数信息
     */
    fun collectDeviceInfo(context: Context) {
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                // A null versionName is stored as the text "null".
                val versionName = pi.versionName ?: "null"
                val versionCode = pi.versionCode.toString() + ""
                deviceInfo["versionName"] = versionName
                deviceInfo["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Each declared field of Build is read with a null receiver and stored under its field
        // name; any field that fails to read is skipped.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field.get(null).toString()
            } catch (e: Exception) {
            }

        }
    }

    val crashLogDir: String
        get() {
            val path: String
            if (android.os.Environment.MEDIA_MOUNTED == android.os.Environment
                    .getExternalStorageState() && Environment.getExternalStorageDirectory().exists()
            ) {
                path = Environment.getExternalStorageDirectory().absolutePath
            } else {
                path = context.filesDir.absolutePath
            }
            // Uses external storage when it is mounted and present, otherwise the app's files
            // directory; the trailing slash lets the file name be appended directly.
            return "$path/crashlog/"
        }

    /**
     * 初始化
     */
    fun init(context: Context) {
        this.context = context
        // Saved before replacing it so that uncaughtException can still pass the crash on; this
        // stays null when no handler was set.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        launchIntent = this.context.packageManager.getLaunchIntentForPackage(this.context.packageName)
    }

    /**
     * 保存错误信息到文件中
     */
    fun saveCrashToFile(ex: Throwable): String? {
        // Each deviceInfo entry becomes a key=value line ahead of the traces.
        val sb = StringBuffer()
        for (entry in deviceInfo.entries) {
            sb.append(entry.key + "=" + entry.value + "\n")
        }

        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause: Throwable? = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()

        sb.append(writer.toString())

        try {                    // 获取当前日期时间作为前缀
            // Adding the epoch milliseconds after the second-resolution timestamp keeps names
            // apart for two crashes in the same second.
            val fileName = ("crash-" + dateFormat.format(Date()) + "-"
                    + System.currentTimeMillis() + ".txt")
            val filePath = crashLogDir
            val dir = File(filePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(filePath + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val out = FileOutputStream(file)
            out.write(sb.toString().toByteArray())
            out.close()
            // Returns only the file name, not the full path; any failure while writing falls
            // through to return null.
            return fileName
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 当有异常时调用次方法
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        collectDeviceInfo(context) // 收集设备信息
        saveCrashToFile(ex) // 保存错误报告文件
        mDefaultHandler?.uncaughtException(thread, ex) // 系统默认处理异常
    }
}
