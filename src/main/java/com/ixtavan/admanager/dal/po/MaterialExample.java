/*
 * Builds query conditions in the MyBatis generator style. Following that convention, the groups in
 * oredCriteria are joined with OR and the conditions inside one group with AND. A Criterion holds
 * an SQL fragment ending in its operator, together with its value. It also reports whether that
 * value is absent, single or a list, so the mapper can render it correctly.
 */
package com.ixtavan.admanager.dal.po;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件 (MyBatis generator 的形式, 只含用到的条件)
 */
public class MaterialExample {
    protected List<Criteria> oredCriteria = new ArrayList<Criteria>();

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends a new, empty group and returns it, so conditions chained on the returned object land
     * in that group.
     */
    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    public static class Criteria {
        protected List<Criterion> criteria = new ArrayList<Criterion>();

        /**
         * An empty group reports false, so it can be skipped instead of producing an empty
         * condition.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * Both methods append to the same group. For example,
         * createCriteria().andStorageIdIn(List.of(3)).andIdIn(List.of(7, 8)) yields one group with
         * two list criteria that must both match.
         */
        public Criteria andStorageIdIn(List<Integer> value) {
            criteria.add(new Criterion("storage_id in", value));
            return this;
        }

        public Criteria andIdIn(List<Integer> value) {
            criteria.add(new Criterion("id in", value));
            return this;
        }
    }

    public static class Criterion {
        private String condition;
        private Object value;
        private boolean listValue;

        protected Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
            // This is decided once, at construction: any List, even an empty one, is a list value,
            // while null makes the criterion a no-value one.
            this.listValue = value instanceof List<?>;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public boolean isNoValue() {
            return value == null;
        }

        public boolean isSingleValue() {
            return value != null && !listValue;
        }

        public boolean isListValue() {
            return listValue;
        }
    }
}
