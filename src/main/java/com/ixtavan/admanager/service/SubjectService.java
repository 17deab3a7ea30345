package com.ixtavan.admanager.service;

import com.ixtavan.admanager.dto.BaseSubjectDto;
import com.ixtavan.admanager.dto.NodesSubjectDto;
import com.ixtavan.admanager.dto.SubjectDto;
import com.ixtavan.admanager.dto.SubjectRequest;

import java.util.List;

/**
 * 学科服务
 */
public interface SubjectService {

	SubjectDto get(Integer id);

	String getLevel3Name(int id);

	String wholeName(int id);

	List<NodesSubjectDto> all();

	List<BaseSubjectDto> list(SubjectRequest request);

	List<BaseSubjectDto> search(String key);

	List<SubjectDto> getSubjectByLevel(String key);

	List<NodesSubjectDto> parent(SubjectRequest request);
}
