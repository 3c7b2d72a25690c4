/*
 * Pairs an integer value with a display name, treats two options as equal only when both fields
 * match, and prints as the name alone.
 */
package app.ui

class NamedOption(val value:Int,val name:String) {
    override fun toString(): String {
        return name;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is NamedOption) return false;
        if (value != other.value) return false;
        if (name != other.name) return false;
        return true;
    }

    override fun hashCode(): Int {
        var result = value;
        // Mixes both fields that equals compares, so equal options hash alike; for value 2 the
        // result is 62 plus the name's hash.
        result = 31 * result + name.hashCode();
        return result;
    }
}
