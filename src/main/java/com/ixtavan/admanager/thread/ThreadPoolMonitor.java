/*
 * Runs at Spring bean initialisation: afterPropertiesSet calls init, which times a single scan of
 * the directory named by the SERIAL_OBJ_PATH property. Each .txt file there is deserialized into
 * an AdGroupTaskDto. One AdGroupHandler per task is then submitted to ThreadPoolManager, built
 * from the task's status, path and DTO plus the injected DAOs.
 */
package com.ixtavan.admanager.thread;

import com.ixtavan.admanager.dao.AdBarDao;
import com.ixtavan.admanager.dao.AdEventDao;
import com.ixtavan.admanager.dao.AdLaunchDao;
import com.ixtavan.admanager.dao.AdPosDao;
import com.ixtavan.admanager.dao.ChannelDao;
import com.ixtavan.admanager.dao.CreativeDao;
import com.ixtavan.admanager.dao.MaterialDao;
import com.ixtavan.admanager.dao.OpLogDao;
import com.ixtavan.admanager.dao.OrgStorageDao;
import com.ixtavan.admanager.dto.AdGroupTaskDto;
import com.ixtavan.admanager.facade.enums.PublishStatusEnum;
import com.ixtavan.admanager.thread.pool.ThreadPoolManager;
import com.ixtavan.admanager.util.AdmProperties;
import com.ixtavan.commons.lang.utils.file.SerializationUtils;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 扫描序列化文件和启动线程池
 */
public class ThreadPoolMonitor implements InitializingBean {
    private static final Logger logger = LoggerFactory.getLogger(ThreadPoolMonitor.class);

    /**
     * The DAOs are not used here; they are passed through unchanged to each handler.
     */
    @Autowired
    private OpLogDao opLogDao;
    @Autowired
    private AdLaunchDao adLaunchDao;
    @Autowired
    private CreativeDao creativeDao;
    @Autowired
    private OrgStorageDao orgStorageDao;
    @Autowired
    private AdBarDao adBarDao;
    @Autowired
    private AdPosDao adPosDao;
    @Autowired
    private MaterialDao materialDao;
    @Autowired
    private AdEventDao eventDao;
    @Autowired
    private ChannelDao channelDao;

    public void init() {
        long start = System.currentTimeMillis();
        long end = 0;
        logger.info("ThreadPoolMonitor.init----start----");
        execute();
        end = System.currentTimeMillis();
        logger.info("ThreadPoolMonitor.init----end----, cost:{}", (end - start));
    }

    // 扫描待处理任务并提交到线程池
    private void execute() {
    	List<AdGroupTaskDto> objs = scan();
    	// scan returns null when no files were found, so both null and an empty list mean there is
    	// nothing to submit.
    	if(objs == null ||objs.isEmpty()) {
    		return;
    	}
    	ThreadPoolManager.getManager();
    	for(AdGroupTaskDto obj : objs) {
          // The stored status is used as an index into PublishStatusEnum.values(), so its number
          // must match the enum's declaration order; a value outside that range throws.
          ThreadPoolManager.execute(
                  new AdGroupHandler(PublishStatusEnum.values()[obj.getStatus()], obj.getPath(), obj, opLogDao, adLaunchDao, creativeDao, orgStorageDao, adBarDao, adPosDao, materialDao, eventDao,channelDao));
      }
    }

    private List<AdGroupTaskDto> scan() {
        String path = getSerialObjPath();
        File[] files = loadUnHandlerFile(path);
        List<AdGroupTaskDto> objs = null;
        if(files != null && files.length > 0) {
        	objs = Lists.newArrayList();
        	for(File file: files) {
        		// Each file is deserialized on its own and cast, so every .txt file in the folder
        		// must hold an AdGroupTaskDto.
        		AdGroupTaskDto obj = (AdGroupTaskDto)SerializationUtils.deserilized(file.getAbsolutePath());
        		objs.add(obj);
        	}
        }
		return objs;
        
    }

	private String getSerialObjPath() {
        return AdmProperties.getProperty("SERIAL_OBJ_PATH");
    }

    // 获取该目录下以.txt结尾的文件
    private File[] loadUnHandlerFile(String path) {
        File file = new File(path);
        // listFiles returns null when the path is not a readable directory, which scan treats like
        // an empty folder.
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File name) {
            	return name.getName().endsWith(".txt");
            }
        });
        return files;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Triggers the one-time scan only after all autowired DAOs have been set.
        init();
    }
}
