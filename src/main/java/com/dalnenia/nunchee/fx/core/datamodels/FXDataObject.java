/*
 * Generic wrapper for a server response that holds section headers, a page of items of type T, and
 * pagination data. Jackson fills it through the no-arg constructor and setters and skips unknown
 * JSON fields. The list getters copy the arrays into new ArrayLists and return an empty list when
 * an array is null or empty, so callers never get null from them.
 */
package com.dalnenia.nunchee.fx.core.datamodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Class representing Data structure on all the calls.
 *
 * @param <T> Generic param received to support paginated calls on element types
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXDataObject<T> {

    SectionModel[] sections;
    T[] items;
    FXPagination pagination;

    public FXDataObject(SectionModel[] sections, T[] items, FXPagination pagination) {
        this.sections = sections;
        this.items = items;
        this.pagination = pagination;
    }

    public FXDataObject() {
    }

    public SectionModel[] getSections() {
        return sections;
    }

    /**
     * Returns a fresh list, so adding or removing entries leaves the sections array unchanged,
     * although the SectionModel objects themselves are shared.
     */
    public ArrayList<SectionModel> getSectionsList() {

        if (sections != null && sections.length > 0){
            return new ArrayList<>(Arrays.asList(sections));
        }

        return new ArrayList<>();
    }

    public void setSections(SectionModel[] sections) {
        this.sections = sections;
    }

    public T[] getItems() {
        return items;
    }

    /**
     * Works like getSectionsList: if items is null this returns an empty list, while getItems()
     * returns null.
     */
    public ArrayList<T> getItemsList() {
        if (items != null && items.length > 0){
            return new ArrayList<>(Arrays.asList(items));
        }

        return new ArrayList<>();
    }

    public void setItems(T[] items) {
        this.items = items;
    }

    public FXPagination getPagination() {
        return pagination;
    }

    public void setPagination(FXPagination pagination) {
        this.pagination = pagination;
    }

}
