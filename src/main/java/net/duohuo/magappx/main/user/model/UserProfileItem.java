/*
 * Models one titled group of profile fields as a list of ItemsBean entries. Each entry describes a
 * single form field by id, label, current value and input type. The form type and choices are kept
 * as raw strings, and required and unchangeable as ints, so callers do the splitting and the
 * comparison with 1 themselves.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of profile fields. A field's formtype is "text", "textarea" or "select" (choices split by
 * "\n"); required and unchangeable are 1 or 0.
 */
public class UserProfileItem {
    private String title;
    /**
     * Null until set, so callers iterating it must check first.
     */
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String fieldid;
        private String title;
        private String value;
        private String formtype;
        /**
         * Kept as one unsplit string, e.g. "A\nB" yields two options only after the caller splits
         * it.
         */
        private String choices;
        /**
         * An int, so an absent value reads 0, the not-required case.
         */
        private int required;
        private int unchangeable;

        public String getFieldid() {
            return fieldid;
        }

        public void setFieldid(String fieldid) {
            this.fieldid = fieldid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getFormtype() {
            return formtype;
        }

        public void setFormtype(String formtype) {
            this.formtype = formtype;
        }

        public String getChoices() {
            return choices;
        }

        public void setChoices(String choices) {
            this.choices = choices;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public int getUnchangeable() {
            return unchangeable;
        }

        public void setUnchangeable(int unchangeable) {
            this.unchangeable = unchangeable;
        }
    }
}
