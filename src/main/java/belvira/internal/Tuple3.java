/*
 * Four-value tuple extending Tuple2; create assigns the three inherited package-private fields and
 * the fourth, each read back by its getter.
 */
package belvira.internal;

/** @exclude */
public class Tuple3<T1, T2, T3, T4> extends Tuple2<T1, T2, T3> {

	T4 Obj4;

	public static <T1,T2,T3,T4> Tuple3<T1,T2,T3,T4> create(T1 obj1, T2 obj2, T3 obj3, T4 obj4) {
		Tuple3<T1,T2,T3,T4> tuple = new Tuple3<T1,T2,T3,T4>();
	
		tuple.Obj1 = obj1;
		tuple.Obj2 = obj2;
		tuple.Obj3 = obj3;
		tuple.Obj4 = obj4;

		return tuple;
	}

	public T4 getItem4() {
		return Obj4;
	}

}
