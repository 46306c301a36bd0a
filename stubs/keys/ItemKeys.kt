// Stand-in for the item key lambdas under invented names (see Z1.q_2).
package keys

class ItemKeyFunction(kind: Int) : Z1.q_2(kind)

class ItemKeyLambda(kind: Int) : Z1.q_2(kind)
