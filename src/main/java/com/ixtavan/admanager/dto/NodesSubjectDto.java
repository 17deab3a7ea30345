/*
 * Extends BaseSubjectDto with a depth level and a list of child nodes of the same type, so
 * subjects can nest into a tree.
 */
package com.ixtavan.admanager.dto;

import java.util.List;

/**
 * gsx topic 数据dto
 */

public class NodesSubjectDto extends BaseSubjectDto{
    private int level;//topic的索引层次
    private List<NodesSubjectDto> nodes;
    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public List<NodesSubjectDto> getNodes() {
        return nodes;
    }
    public void setNodes(List<NodesSubjectDto> nodes) {
        this.nodes = nodes;
    }
    
}
