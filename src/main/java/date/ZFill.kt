package date

/** The number with a leading zero below ten, as dates show day and month: 5 gives "05". */
fun Int.zfill(): String = toString().padStart(2, '0')
