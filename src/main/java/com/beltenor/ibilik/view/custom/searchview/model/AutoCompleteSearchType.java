package com.beltenor.ibilik.view.custom.searchview.model;

/**
 * Kind of an autocomplete suggestion; decides what picking it does.
 */
public enum AutoCompleteSearchType {
    HISTORY, LOCATION, PROPERTY, TRAIN, SCHOOLS, SEARCHOPTIONS, CURRERNTLOCATION
}
