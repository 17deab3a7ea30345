/*
 * Serves subject lookups from a shared cache that is filled lazily. initSubject loads all subjects
 * once and derives two entries from them. One is a list of level-3 subjects named
 * grandparent-parent-self; the other maps those ids to the joined names. getLevel3Name, wholeName,
 * search, all, list and parent call initSubject first, then read only the cache. getSubjectByLevel
 * keeps its own cached list built from level-1 and level-2 rows, and get reads the mapper
 * directly.
 */
package com.ixtavan.admanager.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.SubjectMapper;
import com.ixtavan.admanager.dal.po.Subject;
import com.ixtavan.admanager.dto.BaseSubjectDto;
import com.ixtavan.admanager.dto.NodesSubjectDto;
import com.ixtavan.admanager.dto.SubjectDto;
import com.ixtavan.admanager.dto.SubjectRequest;
import com.ixtavan.admanager.service.SubjectService;
import com.ixtavan.admanager.util.cache.Cache;
import com.ixtavan.admanager.util.extractor.IdExtractor;
import com.ixtavan.commons.lang.utils.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SubjectServiceImpl implements SubjectService {

    private static final Logger log = LoggerFactory.getLogger(SubjectServiceImpl.class);
    @Resource
    private SubjectMapper subjectMapper;

    @Autowired
    private Cache<String, Object> cache;
    /**
     * Always returns a new SubjectDto. When no row exists, its id and name stay unset.
     */
    @Override
    public SubjectDto get(Integer id) {
        Subject subject = subjectMapper.getById(id);
        SubjectDto subjectDto = new SubjectDto();
        if(null != subject){
            subjectDto.setId(subject.getId());
            subjectDto.setName(subject.getName());
        }

        return subjectDto;
    }

    @Override
    public String getLevel3Name(int id) {
        initSubject();
        List<BaseSubjectDto> level3 = (List<BaseSubjectDto>) cache.get("all_subjects3");
        for(BaseSubjectDto baseSubjectDto : level3){
            if( id == baseSubjectDto.getId()){
                return baseSubjectDto.getName();
            }
        }
        return StringUtils.EMPTY;
    }

    @Override
	public String wholeName(int id) {
		initSubject();
		Map<Integer, String> wholeNames = (Map<Integer, String>) cache.get("subject_whole_name");
		return wholeNames.get(id);
	}

	/**
     * 初始化学科缓存
     */
    private void initSubject(){
        // Only the presence of the full list decides whether to reload. The derived entries are
        // assumed to exist alongside it.
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        if(null == allSubjects){
            allSubjects = subjectMapper.getAll();
            cache.put("all_subjects3", buildSubject3(allSubjects));
            // This reads back the list stored just above, so these two puts must stay in this
            // order.
            cache.put("subject_whole_name", buildWholeName((List<BaseSubjectDto>) cache.get("all_subjects3")));
            // The full list is stored last, so later calls skip reloading only after both derived
            // entries are written.
            cache.put("all_subjects", allSubjects);
        }
    }

    /**
     * Keys are level-3 ids and values are the already-joined names from buildSubject3.
     */
    private Map<Integer, String> buildWholeName(List<BaseSubjectDto> list) {
    	Map<Integer, String> allSubjectNamesMap = new HashMap<>();
    	for(BaseSubjectDto dto : list) {
    		allSubjectNamesMap.put(dto.getId(), dto.getName());
    	}
        return allSubjectNamesMap;
        
	}

	/**
     * 构建所有的第三层学科结构
     */
    private List<BaseSubjectDto> buildSubject3(List<Subject> allSubjects){
        // The id map lets each level-3 subject reach its parent and grandparent without rescanning
        // the list.
        Map<Integer, Subject> subjectMap = CollectionUtils.extractMap(allSubjects, new IdExtractor<Subject>());
        List<BaseSubjectDto> subject3List = new ArrayList<>();
        for(Subject one : allSubjects){
            if(one.getLevel() == 3){
                BaseSubjectDto baseSubjectDto = new BaseSubjectDto();
                baseSubjectDto.setId(one.getId());
                Subject subject2 = subjectMap.get(one.getParentId());
                Subject subject1 = subjectMap.get(subject2.getParentId());
                // A grandparent "A", parent "B" and subject "C" produce "A-B-C".
                baseSubjectDto.setName(subject1.getName() + "-" +subject2.getName()+ "-" + one.getName());
                subject3List.add(baseSubjectDto);
            }
        }
        return subject3List;
    }

    @Override
    public List<NodesSubjectDto> all() {
        initSubject();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        List<NodesSubjectDto> rootList = new ArrayList<>();
        for(Subject level1 : allSubjects){
            // parentId 0 marks a root, and each root is expanded into its full subtree by subNode.
            if(level1.getParentId() == 0){
                NodesSubjectDto root = subNode(level1);
                rootList.add(root);
            }
        }

        return rootList;
    }

    @Override
    public List<BaseSubjectDto> list(SubjectRequest request) {
        initSubject();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        //先取对应的parentId的数据
        List<Subject> parentSubjects = new ArrayList<>();
        for(Subject subject : allSubjects){
            // Objects.equals compares the Integer ids by value rather than by reference.
            if(Objects.equals(subject.getParentId(), request.getParentId())){
                parentSubjects.add(subject);
            }
        }

        return buildList(parentSubjects);
    }

    @Override
    public List<BaseSubjectDto> search(String key) {
        initSubject();
        List<BaseSubjectDto> allSubjects = (ArrayList<BaseSubjectDto>) cache.get("all_subjects3");
        List<BaseSubjectDto> searchSubjects = new ArrayList<>();
        for(BaseSubjectDto subject : allSubjects){
            // Substring match on the joined name, so a key equal to a level-1 name returns all its
            // level-3 descendants. An empty key matches every entry.
            if(subject.getName().indexOf(key) > -1){
                searchSubjects.add(subject);
            }
        }
        return searchSubjects;
    }

    /**
     * 由第一级和第二级学科合成的列表，构建后缓存，可按关键字过滤
     */
    @Override
    public List<SubjectDto> getSubjectByLevel(String key) {
        // This entry is independent of initSubject. If either level query returns nothing, nothing
        // is cached, so the next call queries the mapper again.
        List<SubjectDto> subjectCache = (List<SubjectDto>) cache.get("target_subject");
        if(null == subjectCache){
            List<Subject> subject1 = subjectMapper.getSubjectByLevel(1);
            List<Subject> subject2 = subjectMapper.getSubjectByLevel(2);
            if(subject1.isEmpty()||subject2.isEmpty()){
                return Collections.emptyList();
            }
            subjectCache = buildBySubject(subject1, subject2);
            cache.put("target_subject", subjectCache);
        }
        // A blank key returns the cached list object itself, not a copy.
        if(StringUtils.isBlank(key)){
            return subjectCache;
        }

        return findByKey(subjectCache, key);
    }

    /**
     * Builds the subtree recursively, rescanning the full cached list at each level and adding
     * children in list order. Children are looked for only when getSubNodes is nonzero. An
     * exception on one child is logged and that child is skipped, while its siblings are still
     * processed.
     */
    private NodesSubjectDto subNode(Subject root){
        NodesSubjectDto rootNode = new NodesSubjectDto();
        rootNode.setId(root.getId());
        rootNode.setName(root.getName());
        List<NodesSubjectDto> forList = new ArrayList<>();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        if(root.getSubNodes() != 0){  //有子节点
            for(Subject sub : allSubjects){
                try{
                    if(sub.getParentId().intValue() == root.getId().intValue()){
                        forList.add(subNode(sub));
                    }
                }catch (Exception e){
                    log.error("encounter error while get sub subject,sub:"+ JSON.toJSONString(sub)+",root:"+ JSON.toJSONString(root), e);
                }

            }
        }
        rootNode.setNodes(forList);
        return rootNode;
    }

    @Override
    public List<NodesSubjectDto> parent(SubjectRequest request) {
        initSubject();
        if(request.getSubjectIds().isEmpty()){
            return Collections.emptyList();
        }
        List<NodesSubjectDto> forList = new ArrayList<>();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        Map<Integer, Subject> subjectMap = CollectionUtils.extractMap(allSubjects, new IdExtractor<Subject>());
        for(Integer subjectId : request.getSubjectIds()){
            Subject subject = subjectMap.get(subjectId);
            NodesSubjectDto nodesSubjectDto = new NodesSubjectDto();
            nodesSubjectDto.setId(subject.getId());
            nodesSubjectDto.setName(subject.getName());
            nodesSubjectDto.setLevel(subject.getLevel());
            List<NodesSubjectDto> one = new ArrayList<>();
            // Climbs parents until reaching parentId 0, so the nodes list runs from the nearest
            // parent up to the root. A level-3 id yields its level-2 parent, then its level-1
            // ancestor.
            while(subject.getParentId() != 0){
                subject = subjectMap.get(subject.getParentId());
                NodesSubjectDto parent = new NodesSubjectDto();
                parent.setId(subject.getId());
                parent.setName(subject.getName());
                parent.setLevel(subject.getLevel());
                one.add(parent);
            }
            nodesSubjectDto.setNodes(one);
            forList.add(nodesSubjectDto);
        }
        return forList;
    }

    /**
     * Only id and name are copied, in input order.
     */
    private List<BaseSubjectDto> buildList(List<Subject> subjects){
        List<BaseSubjectDto> forList = new ArrayList<>(subjects.size());
        for(Subject subject : subjects){
            BaseSubjectDto one = new BaseSubjectDto();
            one.setId(subject.getId());
            one.setName(subject.getName());
            forList.add(one);
        }

        return forList;
    }

    /**
     * 通过第一级和第二级的学科合成目标数据
     */
    private List<SubjectDto> buildBySubject(List<Subject> subject1, List<Subject> subject2){
        // Parents are looked up only among level-1 rows. A level-2 row whose parent is not found
        // gets an empty parent name, which findByKey can still search.
        Map<Integer, Subject> subjectMap = CollectionUtils.extractMap(subject1, new IdExtractor<Subject>());
        List<SubjectDto> forResult = new ArrayList<>(subject2.size());
        for(Subject subject : subject2){
            SubjectDto subjectDto = new SubjectDto();
            subjectDto.setId(subject.getId());
            subjectDto.setName(subject.getName());
            subjectDto.setParentId(subject.getParentId());
            Subject parentSubject = subjectMap.get(subject.getParentId());
            if(parentSubject != null){
                subjectDto.setParentName(parentSubject.getName());
            }else{
                subjectDto.setParentName("");
            }
            forResult.add(subjectDto);
        }
        return forResult;
    }

    private List<SubjectDto> findByKey(List<SubjectDto> subjectDtos, String key){
        List<SubjectDto> forSearch = new ArrayList<>();
        for(SubjectDto subjectDto : subjectDtos){
            // The parent name is checked first, and continue keeps a subject from being added
            // twice when both its names match.
            if(subjectDto.getParentName().indexOf(key) > -1){
                forSearch.add(subjectDto);
                continue;
            }
            if(subjectDto.getName().indexOf(key) > -1){
                forSearch.add(subjectDto);
            }
        }

        return forSearch;
    }


}
