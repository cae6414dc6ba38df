/*
 * Holds one table record read from JSON, with arrays of TableRow for its sections and rows. Both
 * Gson and Jackson map the JSON key "_id" onto id, and Jackson skips keys it does not know.
 * getSectionsList and getRowsList turn the stored arrays into fresh lists, returning an empty list
 * when there is nothing, so callers can iterate without a null check.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXTableModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Unknown JSON keys are skipped instead of failing the Jackson read, so payloads with extra fields
 * still load.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableModel {


    /**
     * The two annotations keep Gson and Jackson on the same JSON key, so either parser fills this
     * field.
     */
    @SerializedName("_id")
    @JsonProperty("_id")
    String id;
    HashMap title;
    TableRow[] sections;
    TableRow[] rows;
    HashMap __belong;
    int status;
    String createDate;
    String __model;
    String type;

    public TableModel(String id, HashMap title, TableRow[] sections, TableRow[] rows, HashMap __belong, int status, String createDate, String __model, String type) {
        this.id = id;
        this.title = title;
        this.sections = sections;
        this.rows = rows;
        this.__belong = __belong;
        this.status = status;
        this.createDate = createDate;
        this.__model = __model;
        this.type = type;
    }

    /**
     * The empty constructor lets a JSON library create the object first and fill its fields
     * afterwards.
     */
    public TableModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HashMap getTitle() {
        return title;
    }

    public void setTitle(HashMap title) {
        this.title = title;
    }

    public TableRow[] getSections() {
        return sections;
    }

    /**
     * Copies the array into a new ArrayList, so adding or removing entries leaves the array
     * unchanged, while the TableRow objects are shared. A null array and a zero-length array both
     * give an empty list.
     */
    public ArrayList<TableRow> getSectionsList() {
        if (sections != null && sections.length > 0)
            return new ArrayList<TableRow>(Arrays.asList(sections));
        return new ArrayList<>();
    }


    public void setSections(TableRow[] sections) {
        this.sections = sections;
    }

    public TableRow[] getRows() {
        return rows;
    }

    /**
     * Same copy rule as getSectionsList: a new list that shares its elements, or an empty list for
     * a null or zero-length array.
     */
    public ArrayList<TableRow> getRowsList() {
        if (rows != null && rows.length > 0)
            return new ArrayList<TableRow>(Arrays.asList(rows));
        return new ArrayList<>();
    }

    public void setRows(TableRow[] rows) {
        this.rows = rows;
    }

    public HashMap get__belong() {
        return __belong;
    }

    public void set__belong(HashMap __belong) {
        this.__belong = __belong;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String get__model() {
        return __model;
    }

    public void set__model(String __model) {
        this.__model = __model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
