package com.dalnenia.nunchee.fx.core.datamodels.FXTableModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * One row of a table, or one section header row. columns holds the cells from left to right;
 * entities names what the row stands for by model ({"Team": id, "Player": id, "Tournament": id,
 * "Season": id}); index is the row position, which a section header uses to say before which row
 * it is shown. Two rows are equal when their indexes are equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableRow {

    int index;
    Column[] columns;
    HashMap<String, String> entities;

    public TableRow() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Column[] getColumns() {
        return columns;
    }

    public void setColumns(Column[] columns) {
        this.columns = columns;
    }

    /**
     * A new list, empty when there are no columns.
     */
    public ArrayList<Column> getColumnsList() {
        if (columns != null && columns.length > 0)
            return new ArrayList<>(Arrays.asList(columns));
        return new ArrayList<>();
    }

    /**
     * Never null: a row without entities gives an empty map.
     */
    public HashMap<String, String> getEntities() {
        if (entities == null) {
            entities = new HashMap<>();
        }
        return entities;
    }

    public void setEntities(HashMap<String, String> entities) {
        this.entities = entities;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableRow)) return false;
        return index == ((TableRow) o).index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    /**
     * One cell. type is "text" (value a string or a localized map), "number" (value a number,
     * printed through the localized String.format pattern in format when there is one) or
     * "image" (value an image id). weight is the cell's share of the row width.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Column {

        String type;
        Object value;
        int weight = 1;
        HashMap<String, String> format;

        public Column() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public HashMap<String, String> getFormat() {
            return format;
        }

        public void setFormat(HashMap<String, String> format) {
            this.format = format;
        }
    }
}
