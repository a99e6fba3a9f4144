/*
 * Uploads event logs to a server in the background and retries failed ones from files. The statEv
 * overloads wrap their arguments into StatParams and then LogParams with a log type (64 unless one
 * is given). submit posts the LogParams on a TaskExecutor task to the log.collect.sdklog request
 * and, on failure, hands the content to Logger.saveForRetry. uploadLogFromFile later lists the
 * pending files, reads each file's type from its name and its text from its lines, posts each
 * non-empty file in its own task, and deletes a file only after its post succeeds.
 */
package cn.uc.gamesdk.log;

import cn.uc.gamesdk.util.IoUtil;
import cn.uc.gamesdk.util.TaskExecutor;
import cn.uc.gamesdk.log.params.LogParams;
import cn.uc.gamesdk.log.params.StatParams;
import cn.uc.gamesdk.network.SimpleRequest;
import cn.uc.gamesdk.network.params.Params;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * 对外提供向服务器上传Log的方法.
 * 
 */
public class LogRemote {
	static final String TAG = LogRemote.class.getSimpleName();
	
	/**
	 * 事件记录.
	 * 本方法调用statEv(String evCt, String evAc, long evVal)
	 * 
	 * @param evCt
	 * @param evAc
	 */
	public static void statEv(String evCt, String evAc){
		statEv(evCt, evAc, 0);
	}
	
	/**
	 * 事件记录.
	 * 本方法使用evCt, evAc, evVal初始化StatParams,并调用statEv(Params params)
	 * @param evCt
	 * @param evAc
	 * @param evVal
	 */
	public static void statEv(String evCt, String evAc, long evVal){
		StatParams params = new StatParams();
		params.setEvCt(evCt);
		params.setEvAc(evAc);
		params.setEvVal(evVal);
		statEv(params);
	}
	
	/**
	 * 事件记录.<br/>
	 * 本方法调用statEv(Params params, int logType)
	 * @param params
	 * @see statEv(Params params, int logType)
	 */
	public static void statEv(Params params){
		// 64 is the log type used when none is given.
		statEv(params, 64);
	}
	
	/**
	 * 事件记录.
	 * @param params
	 * @param logType 日志类型
	 */
	public static void statEv(Params evParams, int logType){
		LogParams params = new LogParams(evParams);
		params.setLogType(logType);
		submit(params);
	}
	
	/**
	 * 上传日志，本方法将异步进行日志的上传
	 * @param params
	 */
	private static void submit(final LogParams params){
		// The post runs on an executor task, so the caller never waits on the network.
		TaskExecutor.execute(new Runnable() {
			@Override
			public void run() {
				SimpleRequest req = SimpleRequest.build(LOG_COLLECT_KEY);
				if(req.post(params).isSucc()){
					Logger.debug( TAG, "uploadLog", "upload log succ");
				}else{
					Logger.debug( TAG, "uploadLog", "upload log fail");
					// Content is saved only when present; a failed upload with null content is not
					// kept.
					if(params != null && params.getContent() != null){
						//如果上传失败，写到本地日志文件中，等待下一次上传
						Logger.saveForRetry( params.getLogType(), params.getContent());
					}
				}
			}
		});
	}
	
	/**
	 * 检测是否有需要重新重新上传的日志记录.
	 */
	public static void uploadLogFromFile(){
		try{
			File[] files = Logger.listPendingLogFiles();
			if(files != null && files.length > 0){
				for(int i = 0; i < files.length ; i++){
					final File file = files[i];
					// The number in the file name is the log type.
					int logType = parseLogType(file);
					String line = readFileContent(file);
					// Files with no parsable type (-1) or with only whitespace are skipped and
					// left on disk.
					if(logType >= 0 && line != null && !"".equals(line.trim())){
						final LogParams params = new LogParams(line);
						params.setLogType(logType);
						TaskExecutor.execute(new Runnable(){
							public void run(){
								SimpleRequest req = SimpleRequest.build(LOG_COLLECT_KEY);
								if(req.post(params).isSucc()){
									Logger.debug( TAG, "uploadLog", "upload log from file succ");
									// Deletion happens only on success, so a failed file stays for
									// the next call, and each call starts new uploads for every
									// remaining file.
									if(file.exists() && file.canWrite()){
										file.delete();
									}
								}else{
									Logger.debug( TAG, "uploadLog", "upload log from file fail");
								}
							}
						});
					}
				}
			}
		}catch(Exception e){
			// An exception while listing or reading stops the loop for the remaining files, but
			// uploads already queued still run.
			Logger.error( TAG, "uploadLogFromFile", "", e);
		}
	}
	
	/**
	 * 解析日志缓存文件名中'_'之后的数值
	 * @param file
	 */
	private static int parseLogType(File file){
		int logType = -1;
		if(file != null && file.exists()){
			String name = file.getName();
			//移除文件后缀
			name = stripExtension(name);
			// Example: pending_64.log becomes pending_64, which splits at the first underscore
			// into pending and 64, giving 64; a name without an underscore gives -1.
			String[] nameSeg = name.split("_", 2);
			if(nameSeg.length > 1){
				logType = parseIntOr(nameSeg[1], -1);
			}
		}
		return logType;
	}
	
	/**
	 * 从指定的文件中获取文本行
	 * @param file
	 * @return
	 */
	private static String readFileContent(File file){
		StringBuffer sb = new StringBuffer();
		if(file != null && file.exists()){
			BufferedReader reader = null;
			try{
				reader = new BufferedReader (new FileReader(file), 1024 );
				String line = null;
				while((line = reader.readLine()) != null){
					// Lines are rejoined with CRLF, so the text ends with CRLF; after a read
					// error, whatever was read so far is returned.
					sb.append(line + "\r\n");
				}
			}catch(Exception e){
				Logger.error( TAG, "getLogContentFromFile", "", e);
			}finally{
				IoUtil.closeQuietly(reader);
			}
		}
		return sb.toString();
	}
	
	 /**
     * 从文件名中移除文件的类型
     * @param fileName
     * @return
     */
    private static String stripExtension(String fileName){
    	if(fileName != null && fileName.length() > 0){
    		int extensionStart = fileName.lastIndexOf('.');
    		if(extensionStart > -1 && extensionStart < fileName.length()){
    			fileName = fileName.substring( 0, extensionStart);
    		}
    	}
    	return fileName;
    }
    
    private final static int parseIntOr(String i, int defaultValue){
    	int rc = defaultValue;
    	if(i != null && !"".equals(i.trim())){
    		try{
    			// Text such as 7.9 fails Integer.valueOf and falls back to Double, which truncates
    			// it to 7; text that neither accepts, such as abc, keeps the default.
    			rc = Integer.valueOf(i);
    		}catch(Exception ex){
    			try{
    				rc = Double.valueOf(i).intValue();
    			}catch(Exception ex2){
    			}
    		}
    	}
    	return rc;
    }
    
    private static final String LOG_COLLECT_KEY = "log.collect.sdklog";
}
