/*
 * Stores a table of numbers in public static fields and declares no methods, so all reading and
 * writing of them happens in other code that names these fields directly. Several hundred int
 * fields hold small values from 0 to 73, and a large set of int arrays hold much bigger numbers,
 * from 16842752 up to 2130970084, each array in strictly ascending order. The arrays often share
 * single values and sometimes whole runs, yet each is a separate object. Nothing is final, so
 * every field and every array element is one shared, writable slot for the whole process, filled
 * once when the class is initialized.
 */
package com.google.android.material;

/**
 * Declared abstract and given no constructor of its own, so it cannot be instantiated; every
 * member is static and reached through the class name, as in m.A0 or m.a. Because none of the
 * fields is a compile-time constant, reading or writing any of them triggers class initialization
 * first, which runs every initializer below in textual order, so all arrays already exist when the
 * first caller touches anything.
 */
public abstract class m {
  /**
   * None of these int fields is final, so none is a compile-time constant: callers read the
   * current value at run time rather than having it copied into their own code, and these names
   * cannot be used as switch case labels. Any code may also assign a new value, and every later
   * reader in the process then sees that new value.
   */
  public static int A0 = 8;
  /**
   * Holds the same value as A0, 8. Equal numbers under different names are common throughout this
   * block, for example 0 appears under A5, D6, F4, K0 and many others, so a value alone never
   * tells which field it came from; code has to go by the field name.
   */
  public static int A1 = 8;
  /**
   * There is no int field A2 between A1 and A3 because an int[] named A2 is declared further down,
   * and one class cannot hold two fields with the same name; the same applies to C6 and other
   * gaps.
   */
  public static int A3 = 2;
  public static int A4 = 3;
  public static int A5 = 0;
  public static int A6 = 1;
  public static int A7 = 5;
  public static int A8 = 5;
  public static int A9 = 4;
  public static int Aa = 1;
  public static int Ab = 9;
  /**
   * Values in this block never exceed 73; the highest is Kc, declared further down, and the lowest
   * is 0.
   */
  public static int Ac = 61;
  public static int B0 = 9;
  public static int B1 = 9;
  public static int B2 = 0;
  public static int B3 = 3;
  public static int B4 = 4;
  public static int B5 = 1;
  public static int B6 = 2;
  public static int B7 = 6;
  public static int B8 = 6;
  public static int B9 = 5;
  public static int Ba = 2;
  public static int Bb = 10;
  public static int Bc = 64;
  public static int C0 = 10;
  public static int C1 = 10;
  public static int C2 = 1;
  public static int C3 = 4;
  public static int C4 = 5;
  public static int C5 = 2;
  public static int C7 = 7;
  public static int C8 = 7;
  public static int C9 = 6;
  public static int Ca = 3;
  public static int Cb = 11;
  public static int Cc = 65;
  public static int D0 = 11;
  public static int D1 = 11;
  public static int D2 = 2;
  public static int D3 = 5;
  public static int D4 = 6;
  public static int D5 = 3;
  public static int D6 = 0;
  public static int D7 = 8;
  public static int D8 = 8;
  public static int D9 = 7;
  public static int Da = 4;
  public static int Db = 12;
  public static int Dc = 66;
  public static int E0 = 12;
  public static int E1 = 12;
  public static int E2 = 3;
  public static int E3 = 6;
  public static int E5 = 4;
  public static int E6 = 1;
  public static int E7 = 9;
  public static int E8 = 9;
  public static int E9 = 8;
  public static int Ea = 5;
  public static int Eb = 13;
  public static int Ec = 67;
  public static int F0 = 13;
  public static int F1 = 13;
  public static int F2 = 4;
  public static int F3 = 7;
  public static int F4 = 0;
  public static int F5 = 5;
  public static int F6 = 2;
  public static int F7 = 10;
  public static int F8 = 10;
  public static int F9 = 9;
  public static int Fa = 6;
  public static int Fb = 14;
  public static int Fc = 68;
  /**
   * The single capital letters from G to Z hold 0 to 19 in alphabetical order, one apart: G is 0,
   * H is 1, P is 9 and Z is 19.
   */
  public static int G = 0;
  public static int G0 = 14;
  public static int G1 = 14;
  public static int G2 = 5;
  public static int G3 = 8;
  public static int G4 = 1;
  public static int G5 = 6;
  public static int G6 = 3;
  public static int G7 = 11;
  public static int G8 = 11;
  public static int G9 = 10;
  public static int Ga = 7;
  public static int Gb = 15;
  public static int Gc = 69;
  public static int H = 1;
  public static int H0 = 15;
  public static int H1 = 15;
  public static int H2 = 6;
  public static int H3 = 9;
  public static int H4 = 2;
  public static int H5 = 7;
  public static int H6 = 4;
  public static int H7 = 12;
  public static int H8 = 12;
  public static int H9 = 11;
  public static int Ha = 8;
  public static int Hb = 16;
  public static int Hc = 70;
  public static int I = 2;
  public static int I0 = 16;
  public static int I1 = 16;
  public static int I2 = 7;
  public static int I3 = 10;
  public static int I4 = 3;
  public static int I5 = 11;
  public static int I7 = 13;
  public static int I9 = 12;
  public static int Ia = 9;
  public static int Ib = 17;
  public static int Ic = 71;
  public static int J = 3;
  public static int J1 = 17;
  public static int J2 = 8;
  public static int J3 = 11;
  public static int J4 = 4;
  public static int J5 = 12;
  public static int J7 = 14;
  public static int J8 = 0;
  public static int J9 = 13;
  public static int Ja = 10;
  public static int Jb = 18;
  public static int Jc = 72;
  public static int K = 4;
  /**
   * The digit-0 names A0 through I0 ran from 8 to 16; K0 starts again at 0, so ordering by name
   * does not imply ordering by value across the whole block.
   */
  public static int K0 = 0;
  public static int K1 = 18;
  public static int K2 = 9;
  public static int K3 = 12;
  public static int K4 = 5;
  public static int K7 = 15;
  public static int K8 = 3;
  public static int K9 = 14;
  public static int Ka = 11;
  public static int Kb = 19;
  /**
   * Kc holds 73, the largest value of any int field here; an array used with it must have at least
   * 74 entries for position 73 to exist.
   */
  public static int Kc = 73;
  public static int L = 5;
  public static int L0 = 1;
  public static int L1 = 19;
  public static int L2 = 10;
  public static int L3 = 15;
  public static int L4 = 6;
  public static int L5 = 0;
  public static int L7 = 16;
  public static int L8 = 4;
  public static int L9 = 15;
  public static int La = 12;
  public static int Lb = 20;
  public static int M = 6;
  public static int M0 = 2;
  public static int M1 = 20;
  public static int M2 = 11;
  public static int M3 = 16;
  public static int M4 = 7;
  public static int M5 = 1;
  public static int M7 = 17;
  public static int M8 = 7;
  public static int M9 = 16;
  public static int Ma = 13;
  public static int Mb = 21;
  /**
   * Mc falls back to 0 after Kc reached 73, another point where the value sequence restarts rather
   * than continuing.
   */
  public static int Mc = 0;
  public static int N = 7;
  public static int N1 = 21;
  public static int N2 = 12;
  public static int N4 = 8;
  public static int N5 = 2;
  public static int N7 = 18;
  public static int N8 = 8;
  public static int N9 = 17;
  public static int Na = 14;
  public static int Nb = 22;
  public static int Nc = 1;
  public static int O = 8;
  public static int O0 = 0;
  public static int O1 = 22;
  public static int O2 = 13;
  public static int O3 = 0;
  public static int O4 = 9;
  public static int O5 = 3;
  public static int O7 = 19;
  public static int O8 = 9;
  public static int O9 = 18;
  public static int Oa = 15;
  public static int Ob = 23;
  public static int Oc = 2;
  public static int P = 9;
  public static int P0 = 1;
  public static int P1 = 23;
  public static int P2 = 14;
  public static int P4 = 10;
  public static int P5 = 4;
  public static int P7 = 20;
  public static int P8 = 10;
  public static int P9 = 19;
  public static int Pa = 16;
  public static int Pb = 24;
  public static int Q = 10;
  public static int Q0 = 2;
  public static int Q1 = 24;
  public static int Q2 = 15;
  public static int Q3 = 0;
  public static int Q4 = 11;
  public static int Q5 = 6;
  public static int Q7 = 21;
  public static int Q8 = 11;
  public static int Q9 = 20;
  public static int Qa = 17;
  public static int Qb = 25;
  public static int R = 11;
  public static int R0 = 3;
  public static int R1 = 25;
  public static int R2 = 16;
  public static int R3 = 1;
  public static int R4 = 12;
  public static int R5 = 7;
  public static int R7 = 22;
  public static int R8 = 16;
  public static int R9 = 21;
  public static int Ra = 18;
  public static int Rb = 26;
  public static int Rc = 0;
  public static int S = 12;
  public static int S0 = 4;
  public static int S1 = 26;
  public static int S2 = 17;
  public static int S4 = 13;
  public static int S5 = 8;
  public static int S6 = 0;
  public static int S7 = 23;
  public static int S8 = 17;
  public static int S9 = 22;
  public static int Sa = 19;
  public static int Sb = 27;
  public static int Sc = 1;
  public static int T = 13;
  public static int T0 = 5;
  public static int T1 = 27;
  public static int T2 = 18;
  public static int T4 = 14;
  public static int T5 = 9;
  public static int T6 = 1;
  public static int T7 = 24;
  public static int T8 = 24;
  public static int T9 = 23;
  public static int Ta = 20;
  public static int Tb = 28;
  public static int Tc = 2;
  public static int U = 14;
  public static int U0 = 6;
  public static int U1 = 28;
  public static int U2 = 19;
  public static int U4 = 15;
  public static int U5 = 10;
  public static int U6 = 2;
  public static int U7 = 25;
  public static int U8 = 27;
  public static int U9 = 24;
  public static int Ua = 21;
  public static int Ub = 29;
  public static int Uc = 3;
  public static int V = 15;
  public static int V0 = 7;
  public static int V1 = 29;
  public static int V2 = 20;
  public static int V3 = 0;
  public static int V4 = 16;
  public static int V6 = 3;
  public static int V7 = 26;
  public static int V9 = 25;
  public static int Va = 22;
  public static int Vb = 30;
  public static int Vc = 4;
  public static int W = 16;
  public static int W0 = 8;
  public static int W1 = 30;
  public static int W2 = 21;
  public static int W3 = 1;
  public static int W4 = 19;
  public static int W6 = 4;
  public static int W7 = 27;
  public static int W8 = 0;
  public static int W9 = 26;
  public static int Wa = 23;
  public static int Wb = 31;
  public static int Wc = 5;
  public static int X = 17;
  public static int X0 = 9;
  public static int X1 = 31;
  public static int X2 = 22;
  public static int X3 = 2;
  public static int X4 = 20;
  public static int X5 = 0;
  public static int X7 = 28;
  public static int X8 = 1;
  public static int X9 = 27;
  public static int Xa = 24;
  public static int Xb = 32;
  public static int Xc = 6;
  public static int Y = 18;
  public static int Y0 = 10;
  public static int Y1 = 32;
  public static int Y2 = 23;
  public static int Y4 = 21;
  public static int Y5 = 1;
  public static int Y6 = 0;
  public static int Y7 = 31;
  public static int Y8 = 2;
  public static int Y9 = 28;
  public static int Ya = 25;
  public static int Yb = 33;
  public static int Yc = 7;
  public static int Z = 19;
  public static int Z0 = 11;
  public static int Z1 = 33;
  public static int Z5 = 2;
  public static int Z6 = 1;
  public static int Z7 = 32;
  public static int Z8 = 3;
  public static int Z9 = 29;
  public static int Za = 26;
  public static int Zb = 34;
  public static int Zc = 8;
  public static int a0 = 20;
  public static int a1 = 12;
  public static int a2 = 34;
  public static int a3 = 0;
  public static int a5 = 0;
  public static int a6 = 3;
  public static int a7 = 2;
  public static int a8 = 33;
  public static int a9 = 4;
  public static int ac = 35;
  public static int b0 = 21;
  public static int b1 = 13;
  public static int b2 = 35;
  public static int b3 = 1;
  public static int b5 = 1;
  public static int b6 = 4;
  public static int b7 = 3;
  public static int b8 = 34;
  public static int b9 = 5;
  public static int bb = 0;
  public static int bc = 36;
  public static int c0 = 22;
  public static int c1 = 14;
  public static int c2 = 36;
  public static int c5 = 2;
  public static int c7 = 4;
  public static int c8 = 35;
  public static int c9 = 6;
  public static int ca = 0;
  public static int cb = 1;
  public static int cc = 37;
  public static int d0 = 23;
  public static int d1 = 15;
  public static int d2 = 37;
  public static int d5 = 3;
  public static int d6 = 0;
  public static int d7 = 5;
  public static int d9 = 7;
  public static int da = 1;
  public static int db = 2;
  public static int dc = 38;
  public static int e0 = 24;
  public static int e1 = 16;
  public static int e2 = 39;
  public static int e4 = 3;
  public static int e6 = 1;
  public static int e7 = 6;
  public static int e9 = 8;
  public static int ea = 2;
  public static int eb = 3;
  public static int ec = 39;
  public static int f0 = 25;
  public static int f1 = 17;
  public static int f2 = 40;
  public static int f4 = 4;
  public static int f5 = 1;
  public static int f7 = 7;
  public static int f9 = 9;
  public static int fa = 3;
  public static int fb = 4;
  public static int fc = 40;
  public static int g0 = 26;
  public static int g1 = 18;
  public static int g2 = 41;
  public static int g4 = 5;
  public static int g5 = 2;
  public static int g6 = 0;
  public static int g7 = 8;
  public static int ga = 4;
  public static int gb = 5;
  public static int gc = 41;
  public static int h1 = 19;
  public static int h5 = 3;
  public static int h6 = 1;
  public static int h7 = 9;
  public static int h9 = 0;
  public static int ha = 5;
  public static int hb = 6;
  public static int hc = 42;
  public static int i0 = 1;
  public static int i1 = 20;
  public static int i2 = 0;
  public static int i5 = 4;
  public static int i7 = 10;
  public static int i9 = 1;
  public static int ia = 6;
  public static int ib = 7;
  public static int ic = 43;
  public static int j0 = 2;
  public static int j1 = 21;
  public static int j2 = 1;
  public static int j5 = 5;
  public static int j6 = 0;
  public static int j7 = 11;
  public static int j8 = 0;
  public static int j9 = 2;
  public static int ja = 7;
  public static int jb = 8;
  public static int jc = 44;
  public static int k0 = 3;
  public static int k1 = 23;
  public static int k2 = 2;
  public static int k5 = 7;
  public static int k6 = 1;
  public static int k7 = 12;
  public static int k9 = 3;
  public static int ka = 8;
  public static int kb = 9;
  public static int kc = 45;
  /**
   * The lowercase single letters run l = 0, m = 1, through t = 8; then w restarts at 0 with x = 1
   * and y = 2. There are no int fields u, v or z, because those names belong to arrays declared
   * below.
   */
  public static int l = 0;
  public static int l0 = 4;
  public static int l2 = 3;
  public static int l5 = 8;
  public static int l6 = 2;
  public static int l7 = 13;
  public static int l8 = 0;
  public static int l9 = 4;
  public static int la = 9;
  public static int lb = 10;
  public static int lc = 46;
  /**
   * A field named m inside a class named m is legal Java: in an expression inside this class the
   * simple name m means this field, while m still works as a type name where only a type can
   * appear.
   */
  public static int m = 1;
  public static int m0 = 5;
  public static int m2 = 4;
  public static int m5 = 9;
  public static int m6 = 3;
  public static int m7 = 14;
  public static int m8 = 1;
  public static int m9 = 5;
  public static int mb = 12;
  public static int mc = 47;
  public static int n = 2;
  public static int n0 = 6;
  public static int n2 = 5;
  public static int n5 = 10;
  public static int n6 = 4;
  public static int n7 = 15;
  public static int n9 = 6;
  public static int nb = 14;
  public static int nc = 48;
  public static int o = 3;
  public static int o0 = 7;
  public static int o1 = 3;
  public static int o2 = 6;
  public static int o3 = 0;
  public static int o6 = 5;
  public static int o9 = 9;
  public static int oc = 49;
  public static int p = 4;
  public static int p0 = 8;
  public static int p3 = 2;
  public static int p5 = 0;
  public static int p6 = 6;
  public static int p7 = 0;
  public static int p8 = 0;
  public static int p9 = 10;
  public static int pb = 0;
  public static int pc = 50;
  public static int q = 5;
  public static int q0 = 9;
  public static int q1 = 0;
  public static int q2 = 0;
  public static int q3 = 3;
  public static int q4 = 0;
  public static int q5 = 1;
  public static int q7 = 1;
  public static int qc = 51;
  public static int r = 6;
  public static int r2 = 1;
  public static int r3 = 4;
  public static int r4 = 1;
  public static int r5 = 2;
  public static int r6 = 0;
  public static int r7 = 2;
  public static int r8 = 0;
  public static int r9 = 2;
  public static int rb = 0;
  public static int rc = 52;
  public static int s = 7;
  public static int s0 = 0;
  public static int s2 = 2;
  public static int s3 = 5;
  public static int s4 = 2;
  public static int s5 = 3;
  public static int s6 = 1;
  public static int s7 = 3;
  public static int s9 = 3;
  public static int sb = 1;
  public static int sc = 53;
  public static int t = 8;
  public static int t0 = 1;
  public static int t1 = 0;
  public static int t3 = 6;
  public static int t5 = 4;
  public static int t6 = 2;
  public static int t7 = 4;
  public static int t8 = 0;
  public static int t9 = 4;
  public static int ta = 0;
  public static int tb = 2;
  public static int tc = 54;
  public static int u0 = 2;
  public static int u1 = 1;
  public static int u2 = 0;
  public static int u5 = 5;
  public static int u7 = 5;
  public static int u9 = 5;
  public static int ub = 3;
  public static int uc = 55;
  public static int v0 = 3;
  public static int v1 = 3;
  public static int v2 = 1;
  public static int v3 = 0;
  public static int v5 = 6;
  public static int v6 = 0;
  public static int v8 = 0;
  public static int v9 = 6;
  public static int va = 0;
  public static int vb = 4;
  public static int vc = 56;
  public static int w = 0;
  public static int w0 = 4;
  public static int w1 = 4;
  public static int w3 = 1;
  public static int w5 = 7;
  public static int w6 = 1;
  public static int w7 = 1;
  public static int w8 = 1;
  public static int wa = 1;
  public static int wb = 5;
  public static int wc = 57;
  public static int x = 1;
  public static int x0 = 5;
  public static int x1 = 5;
  public static int x2 = 0;
  public static int x4 = 0;
  public static int x5 = 8;
  public static int x6 = 2;
  public static int x7 = 2;
  public static int x8 = 2;
  public static int x9 = 0;
  public static int xa = 2;
  public static int xb = 6;
  public static int xc = 58;
  public static int y = 2;
  public static int y0 = 6;
  public static int y1 = 6;
  public static int y2 = 1;
  public static int y3 = 0;
  public static int y4 = 1;
  public static int y5 = 9;
  public static int y7 = 3;
  public static int y8 = 3;
  public static int y9 = 2;
  public static int yb = 7;
  public static int yc = 59;
  public static int z0 = 7;
  public static int z1 = 7;
  public static int z2 = 2;
  public static int z3 = 1;
  public static int z4 = 2;
  public static int z6 = 0;
  public static int z7 = 4;
  public static int z8 = 4;
  public static int z9 = 3;
  public static int za = 0;
  public static int zb = 8;
  public static int zc = 60;

  /**
   * 29 entries, all above 2.13 billion, so the valid positions are 0 to 28 and any index applied
   * to it must be below 29. Since the reference is public and the array mutable, writing a[i]
   * anywhere changes that element for every reader in the process.
   */
  public static int[] a = new int[] { 
      2130968668, 2130968676, 2130968677, 2130968931, 2130968932, 2130968933, 2130968934,
      2130968935, 2130968936, 2130968978, 2130968999, 2130969000, 2130969033, 2130969173, 2130969181, 2130969189,
      2130969190, 2130969194, 2130969215, 2130969239, 2130969370, 2130969533, 2130969621, 2130969634, 2130969635,
      2130969817, 2130969821, 2130969962, 2130969976
  };

  /**
   * Only position 0 exists. Its one value, 16842931, is also the first entry of j3, o4 and v7.
   */
  public static int[] b = new int[] { 
      16842931
  };

  /**
   * One entry, 16843071, a value that also appears inside n1, e3, f3, h3, qb and Qc.
   */
  public static int[] c = new int[] { 
      16843071
  };

  /**
   * Length 0: a loop over it runs zero times and any indexed read or write throws
   * ArrayIndexOutOfBoundsException. z further down is also empty but a different object, since
   * each initializer creates its own array.
   */
  public static int[] d = new int[] { 

  };

  /**
   * Six entries; five of them, including the first two and the last, also appear in a, and only
   * 2130968846 does not.
   */
  public static int[] e = new int[] { 
      2130968668, 2130968676, 2130968846, 2130969173, 2130969821, 2130969976
  };

  public static int[] f = new int[] { 
      2130969062, 2130969222
  };

  /**
   * Eight entries: one value below 17 million, then seven above 2.13 billion. Because every array
   * is in ascending order, arrays that mix the two ranges always list the smaller numbers first.
   */
  public static int[] g = new int[] { 
      16842994, 2130968749, 2130968752, 2130969358, 2130969359, 2130969529, 2130969746,
      2130969766
  };

  /**
   * Holds exactly the same six values in the same order as oa further down, yet the two are
   * separate objects: h == oa is false while Arrays.equals(h, oa) is true, and writing into one
   * leaves the other unchanged.
   */
  public static int[] h = new int[] { 
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * Two entries; the second, 16843161, is also the first entry of j and the only entry of pa.
   */
  public static int[] i = new int[] { 
      16842960, 16843161
  };

  public static int[] j = new int[] { 
      16843161, 16843849, 16843850, 16843851
  };

  /**
   * Nine entries, valid positions 0 to 8. Its value 2130969033 is one of the most shared in this
   * table, also found in a, m3, n3, r0, x3, E4, X6, v7, u8 and ba.
   */
  public static int[] k = new int[] { 
      16842964, 16843919, 16844096, 2130969033, 2130969063, 2130969347, 2130969348, 2130969349,
      2130969807
  };

  public static int[] u = new int[] { 
      2130969798, 2130969799, 2130969803, 2130969804
  };

  public static int[] v = new int[] { 
      2130969343, 2130969344, 2130969345
  };

  /**
   * Second empty array, with the same behaviour as d: zero length and no valid index.
   */
  public static int[] z = new int[] { 

  };

  public static int[] A = new int[] { 
      16843033, 2130969785, 2130969959, 2130969960
  };

  public static int[] B = new int[] { 
      16843074, 2130969952, 2130969953, 2130969954
  };

  /**
   * Seven entries, all below 17 million; unlike most arrays here it holds nothing in the range
   * above 2.13 billion.
   */
  public static int[] C = new int[] { 
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  /**
   * 22 entries, valid positions 0 to 21. Its first value, 16842804, is also the first entry of C,
   * s1, u6, u8, I8, Lc and Qc.
   */
  public static int[] D = new int[] { 
      16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130969013,
      2130969014, 2130969015, 2130969016, 2130969018, 2130969019, 2130969020, 2130969021, 2130969037, 2130969099,
      2130969135, 2130969145, 2130969268, 2130969351, 2130969867, 2130969922
  };

  /**
   * 127 entries, the longest array in this table; positions run 0 to 126, so every int field
   * above, whose values stop at 73, names a position that exists in it.
   */
  public static int[] E = new int[] { 
      16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
      2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595, 2130968596,
      2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
      2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968618,
      2130968628, 2130968629, 2130968630, 2130968631, 2130968653, 2130968721, 2130968741, 2130968742, 2130968743,
      2130968744, 2130968745, 2130968754, 2130968755, 2130968793, 2130968804, 2130968859, 2130968860, 2130968861,
      2130968863, 2130968864, 2130968865, 2130968866, 2130968891, 2130968893, 2130968915, 2130968946, 2130968996,
      2130968997, 2130968998, 2130969002, 2130969007, 2130969026, 2130969027, 2130969030, 2130969031, 2130969032,
      2130969189, 2130969207, 2130969354, 2130969355, 2130969356, 2130969357, 2130969360, 2130969361, 2130969362,
      2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969591, 2130969592, 2130969593,
      2130969620, 2130969622, 2130969642, 2130969644, 2130969645, 2130969646, 2130969718, 2130969719, 2130969720,
      2130969721, 2130969776, 2130969777, 2130969832, 2130969890, 2130969892, 2130969893, 2130969894, 2130969896,
      2130969897, 2130969898, 2130969899, 2130969910, 2130969911, 2130969979, 2130969980, 2130969983, 2130969984,
      2130970052, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074,
      2130970075, 2130970076
  };

  /**
   * 27 entries, all above 2.13 billion; valid positions 0 to 26.
   */
  public static int[] F = new int[] { 
      2130968651, 2130968669, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
      2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
      2130968695, 2130968696, 2130969191, 2130969192, 2130969267, 2130969460, 2130969464, 2130969568, 2130969570,
      2130970049, 2130970050
  };

  public static int[] h0 = new int[] { 
      16843065, 2130969178, 2130969216, 2130969221, 2130969473, 2130969738, 2130969740,
      2130969993, 2130969996, 2130970003
  };

  public static int[] r0 = new int[] { 
      2130968627, 2130968678, 2130969033, 2130969081, 2130969082, 2130969083, 2130969084,
      2130969085, 2130969086, 2130969087, 2130969182, 2130969469, 2130969532, 2130969583, 2130969585, 2130969586,
      2130969656
  };

  /**
   * Ends with 2130969725 and 2130969733, the pair that makes up all of f6.
   */
  public static int[] J0 = new int[] { 
      16843072, 2130968921, 2130969233, 2130969725, 2130969733
  };

  public static int[] N0 = new int[] { 
      16843039, 16843040, 16843840, 2130968678, 2130968705, 2130968706, 2130968707, 2130968708,
      2130968709, 2130968711, 2130968712, 2130968713, 2130968714, 2130969156, 2130969400, 2130969401, 2130969402,
      2130969583, 2130969585, 2130969586, 2130969590, 2130969725, 2130969733, 2130969737
  };

  /**
   * One entry, so only position 0 is valid.
   */
  public static int[] l1 = new int[] { 
      2130968632
  };

  public static int[] m1 = new int[] { 
      2130969641, 2130969736
  };

  public static int[] n1 = new int[] { 
      16843071, 16843072, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774,
      2130968775, 2130968937, 2130968938, 2130968940, 2130968941, 2130968943
  };

  public static int[] p1 = new int[] { 
      2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783,
      2130968784, 2130968785, 2130968786, 2130968787
  };

  public static int[] r1 = new int[] { 
      16843016, 2130968790, 2130968791, 2130968792
  };

  /**
   * 42 entries, valid positions 0 to 41; like J0 it ends its run with 2130969725 and 2130969733
   * side by side.
   */
  public static int[] s1 = new int[] { 
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968796,
      2130968797, 2130968801, 2130968802, 2130968805, 2130968806, 2130968807, 2130968809, 2130968810, 2130968811,
      2130968812, 2130968813, 2130968814, 2130968815, 2130968820, 2130968821, 2130968822, 2130968824, 2130968839,
      2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130969050, 2130969179, 2130969195,
      2130969199, 2130969666, 2130969725, 2130969733, 2130969743, 2130969912, 2130969927
  };

  public static int[] h2 = new int[] { 
      2130968795, 2130968816, 2130968817, 2130968818, 2130969722, 2130969767, 2130969768
  };

  public static int[] p2 = new int[] { 
      2130969217, 2130969219, 2130969220
  };

  public static int[] t2 = new int[] { 
      2130968835, 2130968838
  };

  public static int[] w2 = new int[] { 
      2130968836, 2130969438, 2130969723
  };

  public static int[] A2 = new int[] { 
      2130968850, 2130968851, 2130968852, 2130968944, 2130969065, 2130969066, 2130969067,
      2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969080, 2130969147, 2130969463, 2130969707,
      2130969709, 2130969808, 2130969962, 2130969964, 2130969965, 2130969972, 2130969975, 2130969978
  };

  public static int[] Z2 = new int[] { 
      2130969281, 2130969282
  };

  public static int[] c3 = new int[] { 
      16843173, 16843551, 16844359, 2130968633, 2130969263
  };

  public static int[] d3 = new int[] { 
      16843015, 2130968746, 2130968756, 2130968757
  };

  /**
   * 124 entries. e3, f3 and h3 share long ascending runs, for example every value from 2130969283
   * to 2130969300, but each also holds values the others lack: 2130969301 is in e3 and f3 but not
   * in h3. They are independent arrays, so an edit to one is not reflected in the others.
   */
  public static int[] e3 = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968640,
      2130968700, 2130968701, 2130968702, 2130968789, 2130968926, 2130968927, 2130969012, 2130969115, 2130969116,
      2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
      2130969126, 2130969127, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969169, 2130969283,
      2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
      2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
      2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
      2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
      2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
      2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
      2130969341, 2130969346, 2130969523, 2130969524, 2130969599, 2130969607, 2130969618, 2130969636, 2130969637,
      2130969638, 2130970006, 2130970008, 2130970010, 2130970057
  };

  /**
   * 115 entries; unlike e3 and h3 it includes 16842965 to 16842969 and 2130968828 to 2130968832.
   */
  public static int[] f3 = new int[] { 
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
      16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
      16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968700, 2130968701, 2130968702, 2130968789,
      2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968923, 2130968926, 2130968927, 2130969115,
      2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
      2130969125, 2130969126, 2130969127, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969169,
      2130969275, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
      2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
      2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
      2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
      2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
      2130969327, 2130969328, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
      2130969337, 2130969338, 2130969341, 2130969342, 2130969346
  };

  public static int[] g3 = new int[] { 
      2130968929, 2130969613
  };

  /**
   * 123 entries; it is the only one of the three long arrays holding 16843189 and 16843190.
   */
  public static int[] h3 = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
      2130968637, 2130968640, 2130968700, 2130968701, 2130968702, 2130968789, 2130968922, 2130968926, 2130968927,
      2130968995, 2130969012, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
      2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969129, 2130969130, 2130969131,
      2130969132, 2130969133, 2130969169, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
      2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
      2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
      2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
      2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326,
      2130969327, 2130969328, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
      2130969337, 2130969338, 2130969341, 2130969346, 2130969523, 2130969524, 2130969599, 2130969607, 2130969618,
      2130969638, 2130969796, 2130970008, 2130970010
  };

  public static int[] i3 = new int[] { 
      2130969262, 2130969806
  };

  public static int[] j3 = new int[] { 
      16842931, 2130969278, 2130969279, 2130969280, 2130969329, 2130969339, 2130969340
  };

  public static int[] k3 = new int[] { 
      2130968650, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
      2130968979, 2130968980, 2130968981, 2130969471
  };

  public static int[] l3 = new int[] { 
      2130968647, 2130968648, 2130968697, 2130968858, 2130969017, 2130969155, 2130969775,
      2130969933
  };

  /**
   * One entry, 2130969033, the same value shared by k and many other arrays.
   */
  public static int[] m3 = new int[] { 
      2130969033
  };

  public static int[] n3 = new int[] { 
      2130968849, 2130969033, 2130969073, 2130969074, 2130969179, 2130969743, 2130969756
  };

  public static int[] u3 = new int[] { 
      2130968703, 2130968704
  };

  public static int[] x3 = new int[] { 
      16842766, 2130968678, 2130968679, 2130968720, 2130969033, 2130969050, 2130969088,
      2130969089, 2130969179, 2130969193, 2130969462, 2130969629, 2130969666, 2130969725, 2130969733, 2130969743,
      2130970042
  };

  /**
   * One entry, equal to the first entry of u3.
   */
  public static int[] N3 = new int[] { 
      2130968703
  };

  public static int[] P3 = new int[] { 
      2130969250, 2130969352
  };

  public static int[] S3 = new int[] { 
      2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
      2130969143
  };

  public static int[] T3 = new int[] { 
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969134, 2130969144, 2130969145,
      2130969146, 2130970015
  };

  public static int[] U3 = new int[] { 
      16843017, 16843264, 2130969149
  };

  /**
   * Three entries. Z3 below keeps the first and last of them and drops 16842960, so the same
   * position means different values: position 1 is 16842960 here but 16842961 in Z3.
   */
  public static int[] Y3 = new int[] { 
      16842755, 16842960, 16842961
  };

  public static int[] Z3 = new int[] { 
      16842755, 16842961
  };

  public static int[] a4 = new int[] { 
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
  };

  public static int[] b4 = new int[] { 
      16843173, 16844052
  };

  public static int[] c4 = new int[] { 
      2130968635, 2130968715, 2130968739, 2130968945, 2130968967, 2130969208, 2130969209,
      2130969210, 2130969211, 2130969579, 2130969683, 2130969689, 2130969699, 2130970060
  };

  public static int[] d4 = new int[] { 
      2130969400, 2130969401, 2130969402, 2130969583, 2130969585, 2130969586, 2130969588,
      2130969590
  };

  /**
   * 19 entries; it contains all ten consecutive values 16843551 to 16843560, also found in e3 and
   * h3, while ad starts that run one later at 16843552.
   */
  public static int[] h4 = new int[] { 
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130968971, 2130969152, 2130969523, 2130969525, 2130970006, 2130970008,
      2130970010
  };

  /**
   * i4 and k4 each hold 21 entries and agree on their first 16; only the last five differ, with i4
   * holding 2130970062 to 2130970066.
   */
  public static int[] i4 = new int[] { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130968971, 2130969152, 2130969523, 2130969525, 2130970008, 2130970010, 2130970062, 2130970063,
      2130970064, 2130970065, 2130970066
  };

  public static int[] j4 = new int[] { 
      2130968971, 2130969012, 2130969152, 2130969260, 2130969525, 2130969599, 2130969602,
      2130969603, 2130969604, 2130969605, 2130969769, 2130970008
  };

  /**
   * Same length and same first 16 values as i4, but the tail is 2130970061 to 2130970065, so each
   * position from 16 to 20 gives a value one lower than in i4: k4[16] is 2130970061 while i4[16]
   * is 2130970062.
   */
  public static int[] k4 = new int[] { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130968971, 2130969152, 2130969523, 2130969525, 2130970008, 2130970010, 2130970061, 2130970062,
      2130970063, 2130970064, 2130970065
  };

  public static int[] l4 = new int[] { 
      2130969152, 2130969525, 2130969526, 2130969527, 2130969571, 2130969573, 2130969574,
      2130970012, 2130970013, 2130970014, 2130970054, 2130970055, 2130970056
  };

  /**
   * 76 entries, valid positions 0 to 75. Its long run 2130969283 to 2130969346 lacks 2130969317, a
   * value e3 does hold.
   */
  public static int[] m4 = new int[] { 
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
      2130968700, 2130968701, 2130968702, 2130968789, 2130968926, 2130968927, 2130969169, 2130969283, 2130969284,
      2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
      2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
      2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
      2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969318, 2130969319, 2130969320, 2130969321,
      2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331,
      2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969346,
      2130969461, 2130969466, 2130969472, 2130969476
  };

  public static int[] n4 = new int[] { 
      16842927, 16842948, 16843046, 16843047, 16843048, 2130969000, 2130969005, 2130969467,
      2130969741
  };

  public static int[] o4 = new int[] { 
      16842931, 16842996, 16842997, 16843137
  };

  public static int[] p4 = new int[] { 
      2130969214, 2130969218, 2130970002
  };

  public static int[] t4 = new int[] { 
      16843436, 16843437
  };

  public static int[] u4 = new int[] { 
      2130968671, 2130968672, 2130968673, 2130968674, 2130968678
  };

  public static int[] v4 = new int[] { 
      2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415
  };

  public static int[] w4 = new int[] { 
      16843296, 16843916, 2130969025, 2130969762, 2130969763, 2130969764, 2130969765
  };

  public static int[] E4 = new int[] { 
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968678, 2130968679,
      2130968955, 2130969033, 2130969194, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969666,
      2130969725, 2130969733, 2130969809, 2130969810, 2130969977
  };

  public static int[] Z4 = new int[] { 
      16842766, 2130968794, 2130969722, 2130969768
  };

  /**
   * Its last entry, 2130970084, is the largest number in this table, 16513563 below
   * Integer.MAX_VALUE; int arithmetic that adds more than that to it wraps around to a negative
   * number.
   */
  public static int[] e5 = new int[] { 
      16843277, 2130968678, 2130968983, 2130968984, 2130968985, 2130968986, 2130969538,
      2130969643, 2130970082, 2130970083, 2130970084
  };

  public static int[] o5 = new int[] { 
      16843191, 16843192, 16843193, 16843194, 2130969231, 2130969243, 2130969244, 2130969251,
      2130969252, 2130969257
  };

  public static int[] z5 = new int[] { 
      16843237, 2130968772, 2130968796, 2130968798, 2130968799, 2130968800, 2130968801,
      2130969666, 2130969725, 2130969733, 2130969800, 2130969809, 2130969810
  };

  public static int[] K5 = new int[] { 
      16843015, 2130968746, 2130968748, 2130968750, 2130968751, 2130968756, 2130968788,
      2130968803, 2130969052, 2130969059, 2130970044
  };

  public static int[] V5 = new int[] { 
      2130969801, 2130969802
  };

  public static int[] W5 = new int[] { 
      2130969001, 2130969003, 2130969004, 2130969006, 2130969269
  };

  /**
   * Both entries also appear in K5, and sa below holds only the second one.
   */
  public static int[] c6 = new int[] { 
      2130968756, 2130970044
  };

  /**
   * This exact pair, 2130969725 followed directly by 2130969733, also appears side by side in J0,
   * s1, N0, x3, E4, z5, o7, v7, g9, q9, ba and qb.
   */
  public static int[] f6 = new int[] { 
      2130969725, 2130969733
  };

  public static int[] i6 = new int[] { 
      2130969937, 2130969938, 2130969939, 2130969940, 2130969997, 2130969998, 2130969999
  };

  /**
   * q6 and u6 differ only in their first entry; both end with 16844159 and 2130969351.
   */
  public static int[] q6 = new int[] { 
      16843958, 16844159, 2130969351
  };

  public static int[] u6 = new int[] { 
      16842804, 16844159, 2130969351
  };

  public static int[] y6 = new int[] { 
      2130968678, 2130968837, 2130969261
  };

  public static int[] C6 = new int[] { 
      2130969371, 2130969373, 2130969532, 2130969818, 2130969963
  };

  /**
   * Six entries; five of them also appear in J6, but 16843232 does not.
   */
  public static int[] I6 = new int[] { 
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  /**
   * 23 entries, valid positions 0 to 22.
   */
  public static int[] J6 = new int[] { 
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968634, 2130968930,
      2130969200, 2130969201, 2130969569, 2130969739, 2130969986
  };

  public static int[] K6 = new int[] { 
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969627,
      2130969811
  };

  public static int[] L6 = new int[] { 
      2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482
  };

  public static int[] M6 = new int[] { 
      2130968637, 2130968640, 2130969012, 2130969522, 2130969524, 2130969599, 2130969636,
      2130969637, 2130969638, 2130970008
  };

  public static int[] N6 = new int[] { 
      2130969572, 2130969575
  };

  public static int[] O6 = new int[] { 
      2130968645, 2130968968, 2130969275, 2130969483, 2130969523, 2130969744
  };

  public static int[] P6 = new int[] { 
      2130968987, 2130969276
  };

  public static int[] Q6 = new int[] { 
      2130969864, 2130969865, 2130969866
  };

  public static int[] R6 = new int[] { 
      16843093, 16843097, 16843173, 2130969399, 2130969725
  };

  public static int[] X6 = new int[] { 
      2130968617, 2130968678, 2130969033, 2130969229, 2130969230, 2130969235, 2130969236,
      2130969240, 2130969241, 2130969242, 2130969254, 2130969255, 2130969256, 2130969257, 2130969266, 2130969468
  };

  public static int[] o7 = new int[] { 
      2130969172, 2130969238, 2130969470, 2130969583, 2130969588, 2130969590, 2130969725,
      2130969733
  };

  public static int[] v7 = new int[] { 
      16842931, 16842964, 16842973, 16843039, 2130968723, 2130969003, 2130969004, 2130969023,
      2130969033, 2130969172, 2130969230, 2130969232, 2130969234, 2130969235, 2130969236, 2130969237, 2130969242,
      2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969253, 2130969255,
      2130969257, 2130969258, 2130969468, 2130969725, 2130969733, 2130969812, 2130969813, 2130969814, 2130969815,
      2130969987
  };

  public static int[] d8 = new int[] { 
      2130968834, 2130969863
  };

  public static int[] e8 = new int[] { 
      2130968652, 2130969009, 2130969010, 2130969011, 2130969350, 2130969457, 2130969465,
      2130969528, 2130969536, 2130969577, 2130969682, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784,
      2130969988, 2130969989, 2130969990
  };

  public static int[] f8 = new int[] { 
      16843126, 16843465, 2130969578
  };

  public static int[] g8 = new int[] { 
      2130969797
  };

  public static int[] h8 = new int[] { 
      16842972, 16843551, 2130969317, 2130969523, 2130970057
  };

  public static int[] i8 = new int[] { 
      2130969438
  };

  public static int[] k8 = new int[] { 
      2130969474, 2130970048
  };

  public static int[] n8 = new int[] { 
      2130969582, 2130969589
  };

  public static int[] o8 = new int[] { 
      16842948, 16842987, 16842993, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
      2130969277, 2130969664, 2130969774, 2130969786
  };

  public static int[] q8 = new int[] { 
      2130969223
  };

  public static int[] s8 = new int[] { 
      2130968710
  };

  public static int[] u8 = new int[] { 
      16842804, 16843087, 16843088, 2130968678, 2130968988, 2130968990, 2130969033, 2130969148,
      2130969180, 2130969532, 2130969809, 2130969810, 2130969961
  };

  public static int[] I8 = new int[] { 
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968638,
      2130968639, 2130968654, 2130968667, 2130968678, 2130968839, 2130968920, 2130968989, 2130969157, 2130969172,
      2130969180, 2130969202, 2130969274, 2130969639, 2130969640, 2130969715, 2130969716, 2130969717, 2130969816,
      2130969827, 2130970043, 2130970058
  };

  public static int[] V8 = new int[] { 
      2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968956, 2130968957,
      2130968958, 2130968959, 2130968960
  };

  public static int[] g9 = new int[] { 
      2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
      2130969725, 2130969733, 2130969809, 2130969810
  };

  public static int[] q9 = new int[] { 
      16843039, 16843040, 16843840, 2130968678, 2130968705, 2130968949, 2130969725, 2130969733
  };

  /**
   * 30 entries; its last value, 2130970002, is also the last entry of p4.
   */
  public static int[] w9 = new int[] { 
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969170, 2130969171, 2130969264,
      2130969265, 2130969475, 2130969934, 2130969935, 2130969936, 2130969941, 2130969942, 2130969943, 2130969947,
      2130969948, 2130969949, 2130969950, 2130969951, 2130969955, 2130969956, 2130969957, 2130969993, 2130969994,
      2130969995, 2130970000, 2130970001, 2130970002
  };

  public static int[] aa = new int[] { 
      2130969771, 2130969772, 2130969773
  };

  public static int[] ba = new int[] { 
      16843039, 2130968615, 2130968641, 2130968675, 2130968678, 2130968679, 2130969033,
      2130969458, 2130969725, 2130969733
  };

  public static int[] ma = new int[] { 
      16842930, 16843126, 16843131, 16843362, 2130969621
  };

  public static int[] na = new int[] { 
      16842960, 2130968928
  };

  /**
   * A second array with the six values of h, kept as its own object.
   */
  public static int[] oa = new int[] { 
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * One entry, 16843161, also present in i and j.
   */
  public static int[] pa = new int[] { 
      16843161
  };

  public static int[] qa = new int[] { 
      2130968991
  };

  public static int[] ra = new int[] { 
      16843044, 16843045, 16843074, 2130969745, 2130969779, 2130969830, 2130969831, 2130969833,
      2130969944, 2130969945, 2130969946, 2130969992, 2130970004, 2130970005
  };

  public static int[] sa = new int[] { 
      2130970044
  };

  public static int[] ua = new int[] { 
      16842754, 16842994, 16843087
  };

  /**
   * 27 entries forming a near-consecutive run from 2130969834 to 2130969862 that skips 2130969856
   * and 2130969859, so a value cannot be found by subtracting the first entry: ya[22] is
   * 2130969857, not 2130969856.
   */
  public static int[] ya = new int[] { 
      2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840,
      2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849,
      2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969857, 2130969858, 2130969860,
      2130969861, 2130969862
  };

  public static int[] ab = new int[] { 
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969135, 2130969145, 2130969867, 2130969922
  };

  public static int[] ob = new int[] { 
      2130969917
  };

  /**
   * 74 entries, so the valid positions are 0 to 73, which matches the highest value any int field
   * above holds.
   */
  public static int[] qb = new int[] { 
      16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968728,
      2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
      2130968738, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969, 2130968970,
      2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969053,
      2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969060, 2130969061, 2130969064, 2130969174,
      2130969175, 2130969176, 2130969177, 2130969185, 2130969186, 2130969187, 2130969188, 2130969594, 2130969595,
      2130969596, 2130969597, 2130969598, 2130969610, 2130969611, 2130969612, 2130969624, 2130969625, 2130969626,
      2130969725, 2130969733, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794,
      2130969824, 2130969825, 2130969826
  };

  public static int[] Lc = new int[] { 
      16842804, 2130969048, 2130969049
  };

  /**
   * 30 entries; it contains the run 2130968931 to 2130968936, which also appears in a.
   */
  public static int[] Pc = new int[] { 
      16842927, 16843072, 2130968747, 2130968847, 2130968848, 2130968931, 2130968932,
      2130968933, 2130968934, 2130968935, 2130968936, 2130969370, 2130969372, 2130969459, 2130969468, 2130969530,
      2130969531, 2130969621, 2130969817, 2130969819, 2130969820, 2130969962, 2130969966, 2130969967, 2130969968,
      2130969969, 2130969970, 2130969971, 2130969973, 2130969974
  };

  public static int[] Qc = new int[] { 
      16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968678,
      2130969742
  };

  /**
   * 12 entries; it is the run 16843552 to 16843560 plus three more values.
   */
  public static int[] ad = new int[] { 
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130970006
  };

  public static int[] bd = new int[] { 
      16842960, 2130968660, 2130968924, 2130968925, 2130969028, 2130969276, 2130969520,
      2130969599, 2130969787, 2130970007, 2130970009
  };

  public static int[] cd = new int[] { 
      2130968928, 2130969652, 2130969653, 2130969654, 2130969655
  };

  /**
   * Its first entry, 16842752, is the smallest number in this table.
   */
  public static int[] dd = new int[] { 
      16842752, 16842970, 2130969584, 2130969587, 2130969932
  };

  public static int[] ed = new int[] { 
      16842964, 2130968678, 2130968679
  };

  /**
   * One entry, 16842948, the same value that opens e3, f3, h3 and m4.
   */
  public static int[] fd = new int[] { 
      16842948
  };

  /**
   * Three entries; the first, 16842960, also opens na and bd and appears in i, Y3, I6 and J6.
   */
  public static int[] gd = new int[] { 
      16842960, 16842994, 16842995
  };
}
