/*
 * Not a data class, so two contacts with equal fields still compare unequal.
 */
package com.ralnonia.core.bean

class MyContacts {
    var name: String = ""
    var phone: String = ""
    var note: String = ""
}
