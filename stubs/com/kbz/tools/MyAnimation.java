// Stand-in for com.kbz.tools.MyAnimation of the com.kbz framework that no registry serves. The
// project uses it only as a parameter type (GameRole), so it has no members.
package com.kbz.tools;

public class MyAnimation {
}
