// Stand-in for compose-ui's Shape under its obfuscated name. Shapes are accepted and not drawn.
package b0

interface N_2
