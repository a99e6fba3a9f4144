/*
 * Appends log lines to per-type files whose directory depends on the log type and on whether the
 * SD card is usable. writeLog finds the directory through getDirectory, buildDirPath and
 * getRootPath, builds a time-stamped file name and appends one formatted line, ignoring any I/O
 * failure. The d, i, w and e helpers join their arguments with the version into a single line. The
 * logStatus methods build a field line from a device-info map, cached per instance, plus any
 * extras, and write it as ANAL.
 */
package cn.uc.gamesdk.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import cn.uc.gamesdk.util.DeviceInfo;
import cn.uc.gamesdk.log.model.LogLocation;
import cn.uc.gamesdk.log.model.LogType;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class LogRecorder {
    private static final String LOG_TAG = "LogRecord";
    private String moduleName = null;
    private String version   = null;
    private Context context = null;
    private static final boolean DEBUG_ENABLED = false;
    /**
     * Filled on the first status log and reused after that; its status and tm entries are
     * overwritten on every call, so the map carries state between calls.
     */
    private Map<String, String> deviceInfo = null;
    
    private LogRecorder(Context context, String version, String moduleName) {
        this.context = context;
        this.version = version;
        this.moduleName = moduleName;
    }

    /**
     * Returns a new recorder on each call.
     */
    public final static LogRecorder createInstance(Context context, String version, String moduleName){
        return new LogRecorder(context, version, moduleName);
    }
    
    /** 
     * 只有在SDCARD不存在的时候, 才考虑写到内部存储中，并且仅仅限于
     * 错误和评价类型的日志
     * @param line
     * @param type 
     * @param alias 模块的别名
     */
    public void writeLog(String line, LogType type, String alias) {
        String directory = getDirectory(type);
        // Null when the chosen root is unavailable (null context, or an SD card that is not
        // writable) or when the type has no directory; the line is then dropped.
        if(directory == null){
            return;
        }
        File dir = new File(directory);
        if(!dir.exists()){
            dir.mkdirs();
        }
        String fileName = buildFileName(type, alias);
        //写入日志
        RandomAccessFile f = null;
        try {
            // Mode rw creates the file when it is absent, and seeking to its length turns each
            // write into an append.
            f = new RandomAccessFile(directory + File.separator + fileName, "rw");
            f.seek(f.length());
            line = formatLine(line, type);
            f.write(line.getBytes());
        } catch(Exception e){
            
        }finally{
            try {
                if(f != null){
                    f.close();
                }
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * Only ERROR and STAT fall back to internal storage when no SD card is available; every other
     * type always targets the SD card, whose root may be null.
     */
    private String getDirectory(LogType type){
        LogLocation location = LogLocation.SDCARD;
        if((type == LogType.ERROR || type == LogType.STAT)
                && !LogFormatter.isSdcardAvailable()){
            location = LogLocation.INTERNAL;
        }else{
            location = LogLocation.SDCARD;
        }
        return buildDirPath(type, location);
    }
    
    /**
     * 这里设计不好，完全根据场景来进行:ugly；
     * @param logType
     * @param location
     * @return
     */
    @SuppressLint("DefaultLocale")
    private String buildDirPath(LogType logType, LogLocation location){
        String directory = this.getRootPath(this.context, location);
        if(directory != null){
            switch(logType){
                case DEBUG:
                case INFO:
                    // The number segment is always 0; for example, root /sdcard gives
                    // /sdcard/ucgamesdk/0/logs/debuglog.
                    directory = String.format("%s/ucgamesdk/%d/logs/debuglog", directory, 0);
                    break;
                case WARN:
                    directory = String.format("%s/ucgamesdk/%d/logs/warnlog", directory, 0);
                    break;
                case ERROR:
                    //如果保存在内部存储，目录的结构是不同的
                    if(location == LogLocation.SDCARD){
                        directory = String.format("%s/ucgamesdk/%d/logs/errlog", directory, 0);
                    }else{
                        // Internal storage uses a flatter layout, for example <filesDir>/errlog.
                        directory = String.format("%s/errlog", directory);
                    }
                    break;
                case STAT:
                    if(location == LogLocation.SDCARD){
                        directory = String.format("%s/ucgamesdk/%d/logs/statlog", directory, 0);
                    }else{
                        directory = String.format("%s/statlog", directory);
                    }
                    break;
                case ANAL:
                    directory = String.format("%s/ucgamesdk/%s/logs/analog", directory, 0);
                    break;
                default:
                    // Other types return null, so writeLog skips the line.
                    directory = null;
                    break;
            }
        }
        return directory;
    }
    
    private String buildFileName(LogType type, String alias){
        // Debug, info and warn stamps stop at the hour, giving one file per hour; error, stat and
        // ANAL stamps add minutes, so a new file starts each minute.
        String time = LogFormatter.formatTime("yyyyMMddkk");
        if(type == LogType.ERROR || type == LogType.STAT || type == LogType.ANAL){
            time = LogFormatter.formatTime("yyyyMMddkkmm");
        }
        String fileName = null;
        switch(type){
            case INFO:
            case DEBUG:
                // Names follow prefix_time.alias.log; for example, WARN with stamp T and alias
                // core gives warn_T.core.log.
                fileName = String.format("%s_%s.%s.%s", "debug", time, alias, "log");
                break;
            case WARN:
                fileName = String.format("%s_%s.%s.%s", "warn", time, alias, "log");
                break;
            case ERROR:
                fileName = String.format("%s_%s.%s.%s", "error", time, alias, "log");
                break;
            case STAT:
                fileName = String.format("%s_%s.%s.%s", "stat", time, alias, "log");
                break;
            case ANAL:
                fileName = String.format("%s_%s.%s.%s", "anal", time, alias, "log");
                break;
            default:
                fileName = String.format("%s_%s.%s.%s", "unknown", time, alias, "log");
                break;
        }
        return fileName;
    }
    
    private String formatLine(String line, LogType type){
        StringBuffer sb = new StringBuffer();
        // ANAL lines get no leading timestamp or backtick, since status lines already carry a tm
        // field.
        if(type != LogType.ANAL){
            sb.append(LogFormatter.formatTime("yyyy-MM-dd kk:mm:ss.fff") + "`");
        }
        // CRLF ends every entry so that appended entries stay one per line.
        line = line + "\r\n";
        sb.append(line);
        return sb.toString();
    }
    
    /**
     * 获取存在日志文件的根目录，是否优先返回SDCARD的路径
     * @param context
     * @return
     */
    private String getRootPath(Context context, LogLocation location){
        String directory = null;
        switch(location){
            case INTERNAL:
                if(context != null){
                    File dir = context.getFilesDir();
                    directory = dir.getPath();
                }
                break;
            case SDCARD:
                File sdDir = Environment.getExternalStorageDirectory();
                if(sdDir != null && sdDir.canWrite()){
                    directory = sdDir.getAbsolutePath();
                }
                break;
            default:break;
        }
        return directory;
    }
    
    /*\/////////////////////////////////
     * 以下部分是用来记录日志的辅助方法
     *//////////////////////////////////
    public void d(String line, String alias, String methodName) {
        // The alias argument goes inside the line, while the alias in the file name is always the
        // module name, as in the other helpers.
        this.writeLog(formatError(line, alias, methodName), LogType.DEBUG, this.moduleName);
    }

    public void i(String line, String alias, String methodName) {
        this.writeLog(formatError(line, alias, methodName), LogType.INFO, this.moduleName);
    }

    public void w(String line, String alias, String methodName, Exception e) {
        this.writeLog(formatError(line, alias, LogFormatter.appendException( methodName, e)), LogType.WARN, this.moduleName);
    }

    public void e(String line, String alias, String methodName, Exception e, int rc) {
        methodName = LogFormatter.appendException(methodName, e);
        // Newlines become <br> and carriage returns are removed, so a stack trace cannot split the
        // entry across lines.
        methodName = methodName.replace("\n", "<br>").replace("\r", "");
        // Fields in order: text, alias, 0, return code, three empty fields, method name with the
        // exception appended, version.
        this.writeLog(LogFormatter.join( line, alias, "0",  String.valueOf(rc),
                "", "", "", methodName, this.version), LogType.ERROR, this.moduleName);
    }
    
    public void logStatus(int key) {
        logStatusWithExtras(key, null);
    }
    
    public void logStatusWithCost(int key, long costTime) {
        Map<String, String> map = new HashMap<String, String>();
        // For example, 1500 is stored as 1500ns.
        map.put("cost", String.valueOf(costTime) + "ns");
        logStatusWithExtras(key, map);
    }

    public void logStatusWithExtras(int key, Map<String, String> extras) {
            //缓存现有的设备设置信息：性能：可能设备的变更频率很低，因此可以优化
            if(this.deviceInfo == null){
                this.deviceInfo = new HashMap<String, String>();
                String imei = DeviceInfo.getImei();
                this.deviceInfo.put( "imei", imei);
                String mac = DeviceInfo.getMac();
                this.deviceInfo.put( "mac", mac);
                String imsi = DeviceInfo.getImsi();
                this.deviceInfo.put( "imsi", imsi);
                this.deviceInfo.put( "os", "API Level-" + Build.VERSION.SDK);
                this.deviceInfo.put( "device", Build.MANUFACTURER + " " + Build.MODEL + "-" + Build.VERSION.RELEASE);
                this.deviceInfo.put( "androidId", DeviceInfo.getAndroidId());
                this.deviceInfo.put( "installId", DeviceInfo.getInstallId());
                this.deviceInfo.put( "ver", this.version);
            }
            // Set before formatting so each line carries this call's key and time.
            this.deviceInfo.put("status", String.valueOf(key));
            this.deviceInfo.put("tm",LogFormatter.formatTime("yyyy-MM-dd kk:mm:ss.fff"));
            String line = LogFormatter.formatFields(this.deviceInfo, extras);
            this.writeLog( line, LogType.ANAL, this.moduleName);
    }

    private final String formatError(String line, String alias, String methodName){
        // methodName must be non-null, since replace is called on it.
        methodName = methodName.replace("\n", "<br>").replace("\r", "");
        return LogFormatter.join( line, alias, methodName, this.version);
    }

}
