package page.state

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object ObjectCloner {
    /**
     * Copies the object through a serialize and deserialize round trip. It returns null if any object
     * in the graph is not serializable or if reading fails.
     */
    fun <T : Serializable> deepClone(target: T): T? {
        val cloneObject: T? = try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            ObjectOutputStream(byteArrayOutputStream).let {
                it.writeObject(target)
                it.close()
            }
            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            ObjectInputStream(byteArrayInputStream).let {
                // The cast is unchecked, but the round trip yields the same class that was written.
                val obj = it.readObject() as T
                it.close()
                obj
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return cloneObject
    }
}

object ObjectCloner {
    fun <T : Serializable> deepClone(target: T): T? = page.state.deepClone(target)
}
