/*
 * Holds one note's id and image string, copied from the constructor.
 */
package com.beltenor.ibilik.model.user

class MyNotesThumbnail(noteId: String, noteImage: String){
    var myNotesId: String = ""
    var myNotesImage: String = ""

    init {
        this.myNotesId = noteId
        this.myNotesImage = noteImage
    }
}
