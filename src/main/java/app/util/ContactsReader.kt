/*
 * Builds a list of device contacts. It walks the contacts provider and, for each contact, runs two
 * more queries: one for phone rows and one for nickname rows. Each contact is added to the list
 * exactly once, and its phone and nickname cursors are closed before the next contact is read.
 */
package app.util

import android.content.Context
import android.provider.ContactsContract

import com.ralnonia.core.bean.MyContacts

object ContactsReader {
	val instance get() = this
	fun readContacts(context: Context): ArrayList<MyContacts> {
		val arrayList = ArrayList<MyContacts>()
		val resolver = context.contentResolver
		val cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)!!

		while (cursor.moveToNext()) {
			val contact = MyContacts()
			val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
			val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
			contact.name = name

			// The contact id is interpolated directly into the phone selection string.
			val phones = resolver.query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null,
				"contact_id=$id",
				null,
				null
			)!!

			var phone: String? = null

			// Each phone row overwrites contact.phone after dashes and spaces are removed, so the
			// contact keeps only the last number read. With no rows, phone is never assigned.
			while (phones.moveToNext()) {
				phone = phones.getString(phones.getColumnIndex("data1")).replace("-", "").replace(" ", "")
				contact.phone = phone
			}
			// Nickname rows are matched on the nickname mimetype, with the id passed as a bound
			// argument. As with phones, the last nickname read becomes contact.note.
			val notes = resolver.query(
				ContactsContract.Data.CONTENT_URI,
				arrayOf("_id", "data1"),
				"contact_id=? AND mimetype='vnd.android.cursor.item/nickname'",
				arrayOf(id),
				null
			)!!

			// Both branches add the contact and close both cursors; only the else branch sets the
			// note first.
			if (!notes.moveToFirst()) {
				arrayList.add(contact)
				phones.close()
				notes.close()
			} else {
				do {
					val noteName = notes.getString(notes.getColumnIndex("data1"))
					contact.note = noteName
				} while (notes.moveToNext())
				arrayList.add(contact)
				phones.close()
				notes.close()

			}
		}
		cursor.close()
		return arrayList
	}
}
