// Stand-in for QMUI Android: util.QMUIDisplayHelper, second short spelling.
package com.qmuiteam.qmui.a;

public class c extends c_2 {
}
