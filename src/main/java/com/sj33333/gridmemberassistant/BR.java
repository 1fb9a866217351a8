/*
 * Maps each property name to a fixed int id, so binding code can refer to a property by number
 * instead of by string. The class holds only public static final int constants and no other state.
 * Each of the 56 names has its own value, and together they cover 0 through 55 with no gaps and no
 * repeats.
 */
package com.sj33333.gridmemberassistant;

/**
 * Every value is a compile-time constant, so code that reads one has the number copied in at build
 * time, and renumbering means rebuilding each user.
 */
public class BR {
  /**
   * _all takes 0, the lowest id, and no named property shares it; a new name would take 56, the
   * first free value.
   */
  public static final int _all = 0;

  public static final int atus = 28;

  public static final int bgColor = 40;

  public static final int checked = 10;

  public static final int childrenInfo = 51;

  public static final int count = 21;

  public static final int data = 3;

  public static final int detail = 27;

  public static final int detailBean = 8;

  public static final int details = 12;

  public static final int floor = 42;

  public static final int gridRend = 54;

  public static final int headData = 43;

  public static final int homeIcon = 53;

  public static final int house_address = 30;

  public static final int house_id = 45;

  public static final int icon = 34;

  public static final int icon_url = 18;

  public static final int info = 16;

  public static final int initial = 46;

  public static final int issues = 4;

  public static final int itemBean = 32;

  public static final int iv_more = 17;

  public static final int landlord = 33;

  public static final int lived = 41;

  public static final int myBean = 24;

  public static final int name = 26;

  public static final int need_remark = 20;

  public static final int otherSecurity = 48;

  public static final int photo = 49;

  public static final int poi = 37;

  public static final int recheck = 25;

  public static final int redDot = 29;

  public static final int remark = 35;

  public static final int renting = 22;

  public static final int rightView = 13;

  public static final int room = 52;

  public static final int searchBean = 47;

  public static final int second_status = 36;

  public static final int select = 1;

  public static final int selected = 15;

  public static final int setting = 6;

  public static final int showRemark = 55;

  public static final int statis = 23;

  public static final int status = 31;

  public static final int storey = 50;

  public static final int tab = 9;

  public static final int taskBean = 39;

  public static final int tenant = 14;

  public static final int tipContent = 7;

  public static final int tips = 5;

  public static final int title = 38;

  public static final int tv_right = 19;

  public static final int tx = 2;

  public static final int value = 44;

  public static final int xiaofangOption = 11;
}
