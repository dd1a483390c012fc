/*
 * Launches the program by constructing the Controller frame, which shows itself.
 */
package Control;

// 프로그램 실행.

public class Main {
	public static void main(String[] args) {
		new Controller();
	}
}
