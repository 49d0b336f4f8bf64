/*
 * Generic pair built through create; its fields are package-private so subclass create methods
 * fill them directly.
 */
package belvira.internal;

/** @exclude */
public class Tuple<T1, T2> {
	T1 Obj1;
	T2 Obj2;

	public static <T1, T2> Tuple<T1, T2> create(T1 obj1, T2 obj2) {
		Tuple<T1,T2> tuple = new Tuple<T1, T2>();
		
		tuple.Obj1 = obj1;
		tuple.Obj2 = obj2;

		return tuple;
	}

	public T1 getItem1() {
		return Obj1;
	}

	public T2 getItem2() {
		return Obj2;
	}
}
