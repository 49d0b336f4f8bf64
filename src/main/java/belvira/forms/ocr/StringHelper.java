/*
 * Classifies single char values by comparing their numeric code against fixed lists of codes,
 * without locale or Character class lookups.
 */
package belvira.forms.ocr;

class StringHelper {
	public static boolean isPunctuation(char value) {
		int code = (int)value;
		
		// The test is one chain of inclusive ranges and single codes joined by ||, so a value
		// counts as punctuation only if it hits one of them. For example, code 36 lies between the
		// 33–35 and 37–42 ranges and returns false, while code 0 is listed on its own and returns
		// true. A char holds one UTF-16 unit, so only codes up to 65535 can arrive, and any code
		// outside the chain, surrogate halves included, returns false.
		return (code >= 33 && code <= 35 || code >= 37 && code <= 42 || code >= 44 && code <= 47 || code >= 58 && code <= 59 || code >= 63 && code <= 64 || code >= 91 && code <= 93 || code == 95 || code == 123 || code == 125 || code == 161 || code == 171 || code == 173 || code == 183 || code == 187 || code == 191 || code == 903 || code >= 1370 && code <= 1375 || code >= 1417 && code <= 1418 || code == 1470 || code == 1472 || code == 0 || code == 1475 || code == 1478 || code >= 1523 && code <= 1524 || code >= 1548 && code <= 1549 || code == 1563 || code >= 1566 && code <= 1567 || code >= 1642 && code <= 1645 || code == 1748 || code >= 1792 && code <= 1805 || code >= 2039 && code <= 2041 || code >= 2404 && code <= 2405 || code == 2416 || code == 3572 || code >= 3663 && code <= 3675 || code >= 3844 && code <= 3858 || code >= 3898 && code <= 3901 || code == 3973 || code >= 4048 && code <= 4049 || code >= 4170 && code <= 4175 || code == 4347 || code >= 4961 && code <= 4968 || code >= 5741 && code <= 5742 || code >= 5787 && code <= 5788 || code >= 5867 && code <= 5869 || code >= 5941 && code <= 5942 || code >= 6100 && code <= 6102 || code >= 6104 && code <= 6106 || code >= 6144 && code <= 6154 || code >= 6468 && code <= 6469 || code >= 6622 && code <= 6623 || code >= 6686 && code <= 6687 || code >= 7002 && code <= 7008 || code >= 8208 && code <= 8231 || code >= 8240 && code <= 8259 || code >= 8261 && code <= 8273 || code >= 8275 && code <= 8286 || code >= 8317 && code <= 8318 || code >= 8333 && code <= 8334 || code >= 9001 && code <= 9002 || code >= 10088 && code <= 10101 || code >= 10181 && code <= 10182 || code >= 10214 && code <= 10219 || code >= 10627 && code <= 10648 || code >= 10712 && code <= 10715 || code >= 10748 && code <= 10749 || code >= 11513 && code <= 11516 || code >= 11518 && code <= 11519 || code >= 11776 && code <= 11799 || code >= 11804 && code <= 11805 || code >= 12289 && code <= 12291 || code >= 12296 && code <= 12305 || code >= 12308 && code <= 12319 || code == 12336 || code == 12349 || code == 12448 || code == 12539 || code >= 43124 && code <= 43127 || code >= 64830 && code <= 64831 || code >= 65040 && code <= 65049 || code >= 65072 && code <= 65106 || code >= 65108 && code <= 65121 || code == 65123 || code == 65128 || code >= 65130 && code <= 65131 || code >= 65281 && code <= 65283 || code >= 65285 && code <= 65290 || code >= 65292 && code <= 65295 || code >= 65306 && code <= 65307 || code >= 65311 && code <= 65312 || code >= 65339 && code <= 65341 || code == 65343 || code == 65371 || code == 65373 || code >= 65375 && code <= 65381);
	}

	public static boolean isSymbol(char value) {
		int code = (int)value;
        // Only the four codes 25, 26, 27 and 28 return true; any other code, 29 included, returns
        // false.
        return ((code) == 25 || (code) == 26 || (code) == 27 || (code) == 28 );
	}
}
