/*
 * Mutable tag with an id that defaults to zero and an initially empty string-to-string name map.
 */
package com.elravio.app.remote.model

class TagModel {
    var id : Int =  0
    var name : Map<String, String> = HashMap()
}
