/*
 * Three-value tuple extending Tuple; create sets the inherited package-private fields and the
 * third one directly.
 */
package belvira.internal;

/** @exclude */
public class Tuple2<T1, T2, T3> extends Tuple<T1, T2>{

	T3 Obj3;

	public static <T1, T2, T3> Tuple2<T1, T2, T3> create(T1 obj1, T2 obj2, T3 obj3) {
		Tuple2<T1, T2, T3> tuple = new Tuple2<T1, T2, T3>();
		
		tuple.Obj1 = obj1;
		tuple.Obj2 = obj2;
		tuple.Obj3 = obj3;

		return tuple;
	}
	
	public T3 getItem3() {
		return Obj3;
	}

}
