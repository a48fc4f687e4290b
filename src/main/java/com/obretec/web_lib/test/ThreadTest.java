/*
 * Two nested threads share static fields. main starts nothing, and Teacher's run does nothing of
 * its own. Student's run polls the flag ok, sleeping a second per pass while teacherBlackboard is
 * 0, and prints a message once ok is true.
 */
package com.obretec.web_lib.test;

public class ThreadTest extends Thread {
    public static void main(String[] args) {

    }

    static class Teacher extends Thread {
        private Student student;
        private int result;

        public Teacher(Student student, int result) {
            this.student = student;
            this.result = result;
        }

        @Override
        public void run() {
            // Teacher is built with no Runnable target, so Thread.run returns at once.
            super.run();
        }
    }

    static class Student extends Thread {

        private int minBound;
        private int maxBound;

        private Teacher teacher;

        public Student(Teacher teacher) {
            this.teacher = teacher;
        }

        @Override
        public void run() {
            // ok and teacherBlackboard are plain statics shared by every thread. While
            // teacherBlackboard is nonzero, this loop spins without sleeping.
            while (!ok) {
                if (teacherBlackboard == 0) {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            System.out.println("\u6fc2\u501f\ufffd\u8bb9\u7d12\u93b4\u6220\u5bfd\u7035\u901b\u7c21\u951b\ufffd");
        }
    }

    /**
     * These statics belong to ThreadTest, so every Teacher and Student sees the same values.
     */
    private static int studentBlackboard;
    private static int teacherBlackboard;
    private static boolean ok = false;


}
