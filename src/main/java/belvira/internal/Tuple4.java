/*
 * Five-value tuple extending Tuple3; create fills the four inherited package-private fields and
 * the fifth, each read back through its getItem accessor.
 */
package belvira.internal;

/** @exclude */
public class Tuple4<T1, T2, T3, T4, T5> extends Tuple3<T1, T2, T3, T4> {

	T5 Obj5;

	public static <T1,T2,T3,T4,T5> Tuple4<T1,T2,T3,T4,T5> create(T1 obj1, T2 obj2, T3 obj3, T4 obj4, T5 obj5) {
		Tuple4<T1,T2,T3,T4,T5> tuple = new Tuple4<T1,T2,T3,T4,T5>();
	
		tuple.Obj1 = obj1;
		tuple.Obj2 = obj2;
		tuple.Obj3 = obj3;
		tuple.Obj4 = obj4;
		tuple.Obj5 = obj5;

		return tuple;
	}

	public T5 getItem5() {
		return Obj5;
	}
	
}
