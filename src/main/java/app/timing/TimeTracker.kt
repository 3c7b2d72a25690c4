/*
 * Holds timing timestamps; an async start always overwrites startTime, while a non-async start
 * sets it only while it is 0, until reset.
 */
package app.timing

class TimeTracker {

    var startTime: Long = 0

    var endTime: Long = 0

    fun startTiming(async:Boolean) {
        if(async){
            startTime = System.currentTimeMillis()
        }
        if(!async&&startTime == 0L){
            startTime = System.currentTimeMillis()
        }
    }

    fun reset() {
        startTime = 0
        endTime = 0
    }
}
